/*
 * Wraps an immutable int id so tool constants share one type.
 */
package com.selvebex.cjda.util;

/**
 * A tool of the app, known by its id.
 */
public class Tools {

	private final int id;

	public Tools(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
