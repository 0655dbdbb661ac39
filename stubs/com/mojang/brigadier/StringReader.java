// Stand-in for Brigadier's StringReader: a cursor over the command text, just what the parsers here call.
package com.mojang.brigadier;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public void skip() {
		cursor++;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	/** Reads up to the next space (or the end) and returns what was read. */
	public String readUnquotedString() {
		int start = cursor;
		// Unlike Brigadier, any non-space character is read here.
		while (canRead() && peek() != ' ')
			skip();
		return string.substring(start, cursor);
	}
}
