/*
 * Holds one message record and lets Android pass it between components as a Parcelable. The record
 * carries ids of a post, post comment, content item, content comment and message, plus text,
 * string timestamps, a type, a value, a read flag and a status. writeToParcel flattens the fields
 * in a fixed order, and CREATOR.createFromParcel reads them back in that same order into a fresh
 * object made with the no-argument constructor. Plain getters and setters expose each field, with
 * isRead() and setRead() for the read flag.
 */
package com.selvebex.cjda.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SetupMessageData implements Parcelable {

	private int id;
	private long postId;
	private long postCommentId;
	private long contentId;
	private long contentCommentId;
	private long messageId;
	private int uuid;
	private String content;
	private String createTime;
	private int type;
	private int values;
	/**
	 * Starts false, so an object built by the no-argument or the second constructor is unread
	 * until setRead(true).
	 */
	private boolean isRead = false;
	private String updateTime;
	private int status;
	private String message;

	public SetupMessageData() {
		super();
	}

	/**
	 * Sets every field except message, which stays null.
	 */
	public SetupMessageData(int id, long postId, long postCommentId,
			long contentId, long contentCommentId, long messageId, int uuid,
			String content, String createTime, int type, int values,
			boolean isRead, String updateTime, int status) {
		super();
		this.id = id;
		this.postId = postId;
		this.postCommentId = postCommentId;
		this.contentId = contentId;
		this.contentCommentId = contentCommentId;
		this.messageId = messageId;
		this.uuid = uuid;
		this.content = content;
		this.createTime = createTime;
		this.type = type;
		this.values = values;
		this.isRead = isRead;
		this.updateTime = updateTime;
		this.status = status;
	}

	/**
	 * Sets every field except id, which stays 0, and isRead, which keeps its default of false.
	 */
	public SetupMessageData(long postId, long postCommentId, long contentId,
			long contentCommentId, long messageId, int uuid, String content,
			String createTime, int type, int values, String updateTime,
			int status, String message) {
		this.postId = postId;
		this.postCommentId = postCommentId;
		this.contentId = contentId;
		this.contentCommentId = contentCommentId;
		this.messageId = messageId;
		this.uuid = uuid;
		this.content = content;
		this.createTime = createTime;
		this.type = type;
		this.values = values;
		this.updateTime = updateTime;
		this.status = status;
		this.message = message;
	}

	public boolean isRead() {
		return this.isRead;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order is the wire format: createFromParcel must read the same types in the same
		// sequence, so adding, removing or reordering a field here needs the same change there.
		dest.writeInt(this.id);
		dest.writeLong(this.postId);
		dest.writeLong(this.postCommentId);
		dest.writeLong(this.contentId);
		dest.writeLong(this.contentCommentId);
		dest.writeLong(this.messageId);
		dest.writeInt(this.uuid);
		dest.writeString(this.content);
		dest.writeString(this.createTime);
		dest.writeInt(this.type);
		dest.writeInt(this.values);
		// The flag goes out as the int 1 for true and 0 for false, and createFromParcel turns it
		// back into a boolean.
		dest.writeInt(this.isRead ? 1 : 0);
		dest.writeString(this.updateTime);
		dest.writeInt(this.status);
		dest.writeString(this.message);
	}

	/**
	 * Returns the same CREATOR instance for callers that want it through a method.
	 */
	public static Parcelable.Creator<SetupMessageData> getCreator() {
		return CREATOR;
	}

	/**
	 * Android looks up this static field by the name CREATOR when unparcelling, so it must stay
	 * public, static and named exactly so.
	 */
	public static final Parcelable.Creator<SetupMessageData> CREATOR = new Parcelable.Creator<SetupMessageData>() {
		@Override
		public SetupMessageData[] newArray(int size) {

			return new SetupMessageData[size];
		}

		@Override
		public SetupMessageData createFromParcel(Parcel in) {

			// Fields are assigned directly, which the nested class can do because it is declared
			// inside SetupMessageData.
			SetupMessageData data = new SetupMessageData();
			data.id = in.readInt();
			data.postId = in.readLong();
			data.postCommentId = in.readLong();
			data.contentId = in.readLong();
			data.contentCommentId = in.readLong();
			data.messageId = in.readLong();
			data.uuid = in.readInt();
			data.content = in.readString();
			data.createTime = in.readString();
			data.type = in.readInt();
			data.values = in.readInt();
			// Only 1 maps to true; any other int read back gives false.
			data.isRead = (in.readInt() == 1 ? true : false);
			data.updateTime = in.readString();
			data.status = in.readInt();
			data.message = in.readString();
			return data;
		}
	};

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public long getPostId() {
		return postId;
	}

	public void setPostId(long postId) {
		this.postId = postId;
	}

	public int getUuid() {
		return uuid;
	}

	public void setUuid(int uuid) {
		this.uuid = uuid;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getValues() {
		return values;
	}

	public void setValues(int values) {
		this.values = values;
	}

	public void setRead(boolean isRead) {
		this.isRead = isRead;
	}

	@Override
	public int describeContents() {
		// 0 means the parcel holds no file descriptors.
		return 0;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public long getPostCommentId() {
		return postCommentId;
	}

	public void setPostCommentId(long postCommentId) {
		this.postCommentId = postCommentId;
	}

	public long getContentId() {
		return contentId;
	}

	public void setContentId(long contentId) {
		this.contentId = contentId;
	}

	public long getContentCommentId() {
		return contentCommentId;
	}

	public void setContentCommentId(long contentCommentId) {
		this.contentCommentId = contentCommentId;
	}

	public long getMessageId() {
		return messageId;
	}

	public void setMessageId(long messageId) {
		this.messageId = messageId;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
