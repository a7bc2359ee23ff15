/*
 * Defines one ScannerModel variant purely through static data; the constructor only delegates. The
 * transitions and actions tables are packNibbles results, eight small values per int, and states
 * holds plain ints. All three arrays are initialised once, when the class loads. Instances share
 * them, and because the final modifier protects only the reference, an assignment to an element
 * would change the table for every instance.
 */
package app.lexer;

import static app.core.AdapterHolder.packNibbles;

import app.core.AdapterHolder;

public final class JsonObjectScanner extends ScannerModel {

	/**
	 * Thirty-two packed entries, so 256 values; moving an entry shifts which index returns it.
	 */
	public final static int[] transitions = {
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 0, 0),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 0, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(0, 0, 0, 0, 0, 0, 0, 0),
		packNibbles(0, 0, 0, 0, 0, 0, 6, 0),
		packNibbles(0, 0, 0, 0, 0, 0, 0, 0),
		packNibbles(0, 0, 0, 0, 0, 0, 0, 0),
		packNibbles(0, 3, 4, 4, 4, 4, 4, 4),
		packNibbles(5, 5, 1, 1, 1, 1, 1, 1),
		packNibbles(1, 1, 1, 1, 1, 1, 1, 1),
		packNibbles(1, 1, 1, 1, 1, 1, 1, 1),
		packNibbles(1, 1, 3, 1, 3, 3, 3, 3),
		packNibbles(3, 3, 3, 3, 3, 3, 3, 3),
		packNibbles(3, 3, 3, 3, 3, 3, 3, 3),
		packNibbles(3, 3, 3, 3, 3, 3, 3, 3),
		packNibbles(3, 3, 3, 3, 3, 3, 3, 3),
		packNibbles(3, 3, 3, 3, 3, 3, 3, 3),
		packNibbles(3, 3, 3, 3, 3, 3, 3, 3),
		packNibbles(3, 3, 3, 3, 3, 3, 3, 0),
	};

	/**
	 * Six packed entries holding forty-eight values.
	 */
	public final static int[] actions = {
		packNibbles(1, 1, 0, 3, 3, 3, 4, 1),
		packNibbles(1, 1, 1, 1, 1, 1, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 1, 0, 1),
		packNibbles(0, 0, 0, 1, 1, 1, 1, 1),
		packNibbles(5, 1, 1, 1, 0, 1, 0, 0),
		packNibbles(0, 1, 0, 0, 0, 0, 0, 0),
	};

	/**
	 * Seven plain ints.
	 */
	public final static int[] states = {
		0,
		0,
		1,
		2,
		2,
		2,
		3,
	};

	/**
	 * All five arguments go to ScannerModel unchanged.
	 */
	public JsonObjectScanner(AdapterHolder classTable, int classCount, AdapterHolder stateTable, int[] charLengths, String name) {
		super(classTable, classCount, stateTable, charLengths, name);
	}
}
