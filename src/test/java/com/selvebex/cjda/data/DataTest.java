/*
 * Tests two data classes: a SetupMessageData round trip through a Parcel and the fixed list
 * TopNewUtil returns.
 */
package com.selvebex.cjda.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.selvebex.cjda.util.Constants;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

	@Test
	public void messageRecordComesBackWholeFromAParcel() {
		// Each field gets a distinct value, so two fields swapped in writeToParcel or the CREATOR
		// would fail an assertion.
		SetupMessageData sent = new SetupMessageData(2L, 3L, 4L, 5L, 6L, 7, "内容",
				"2026-01-01", 8, 9, "2026-01-02", 10, "消息");
		// id and read are set apart from the constructor, yet they must travel through the parcel
		// too.
		sent.setId(1);
		sent.setRead(true);
		Parcel parcel = Parcel.obtain();
		sent.writeToParcel(parcel, 0);
		// Rewinds to the start; without this, createFromParcel would read from the end of the
		// written data.
		parcel.setDataPosition(0);
		SetupMessageData got = SetupMessageData.CREATOR.createFromParcel(parcel);
		parcel.recycle();

		assertEquals(1, got.getId());
		assertEquals(2L, got.getPostId());
		assertEquals(3L, got.getPostCommentId());
		assertEquals(4L, got.getContentId());
		assertEquals(5L, got.getContentCommentId());
		assertEquals(6L, got.getMessageId());
		assertEquals(7, got.getUuid());
		assertEquals("内容", got.getContent());
		assertEquals("2026-01-01", got.getCreateTime());
		assertEquals(8, got.getType());
		assertEquals(9, got.getValues());
		assertTrue(got.isRead());
		assertEquals("2026-01-02", got.getUpdateTime());
		assertEquals(10, got.getStatus());
		assertEquals("消息", got.getMessage());
	}

	@Test
	public void newToolsAreTheTwoNewToolsForNineHundredNinetyNineDays() {
		ArrayList<TopNewUtil> tools = TopNewUtil.getTopUtil();
		assertEquals(2, tools.size());
		// The order matters: yunmatucao first, then yunmakankan.
		assertEquals(Constants.TOOLS_YUNMATUCAO.getId(), tools.get(0).getId());
		assertEquals(Constants.TOOLS_YUNMAKANKAN.getId(), tools.get(1).getId());
		for (TopNewUtil tool : tools) {
			// 999 days in milliseconds: 999 × 86,400,000 = 86,313,600,000, well above the int
			// range; the 999L makes the product long so it does not overflow.
			assertEquals(999L * 24 * 60 * 60 * 1000, tool.getTimeDuration());
		}
	}
}
