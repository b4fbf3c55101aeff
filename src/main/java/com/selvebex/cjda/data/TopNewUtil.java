/*
 * Builds a static list of two TopNewUtil entries, each tying a Tools constant from Constants to
 * that tool's id and a duration of 999 days in milliseconds.
 */
package com.selvebex.cjda.data;

import com.selvebex.cjda.util.Constants;
import com.selvebex.cjda.util.Tools;

import java.util.ArrayList;

public class TopNewUtil {
	int id;
	long timeDuration;
	Tools tools;
	/**
	 * 999 days times 86,400,000 ms per day gives 86,313,600,000 ms.
	 */
	private static final long DURATION_999DAY = 86313600000L;
	private static ArrayList<TopNewUtil> topNewUtils;

	public static ArrayList<TopNewUtil> getTopUtil() {
		// A new list replaces the static field on every call, so a list stored through setTopUtil
		// is overwritten and not returned here.
		topNewUtils = new ArrayList<TopNewUtil>();
		topNewUtils.add(new TopNewUtil(Constants.TOOLS_YUNMATUCAO.getId(),
				DURATION_999DAY, Constants.TOOLS_YUNMATUCAO));
		topNewUtils.add(new TopNewUtil(Constants.TOOLS_YUNMAKANKAN.getId(),
				DURATION_999DAY, Constants.TOOLS_YUNMAKANKAN));
		return topNewUtils;
	}

	public static void setTopUtil(ArrayList<TopNewUtil> utils) {
		topNewUtils = utils;
	}

	public TopNewUtil() {

	}

	public TopNewUtil(int id, long timeDuration, Tools tools) {
		this.id = id;
		this.timeDuration = timeDuration;
		this.tools = tools;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public long getTimeDuration() {
		return timeDuration;
	}

	public void setTimeDuration(long timeDuration) {
		this.timeDuration = timeDuration;
	}

	public Tools getTools() {
		return tools;
	}

	public void setTools(Tools tools) {
		this.tools = tools;
	}

}
