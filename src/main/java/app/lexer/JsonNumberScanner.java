/*
 * Provides a ScannerModel variant whose only additions are three static lookup tables. The tables
 * are computed once, when the class loads. Entries in transitions and actions come from
 * packNibbles, which merges eight small values into each int, while states lists plain ints. The
 * arrays are shared by all instances and are not copied, so assigning to an element alters them
 * everywhere.
 */
package app.lexer;

import static app.core.AdapterHolder.packNibbles;

import app.core.AdapterHolder;

public final class JsonNumberScanner extends ScannerModel {

	/**
	 * Thirty-two packed entries, giving 256 values; each entry's position determines the index it
	 * answers.
	 */
	public final static int[] transitions = {
		packNibbles(4, 4, 4, 4, 4, 4, 4, 4),
		packNibbles(4, 4, 4, 4, 4, 4, 5, 5),
		packNibbles(4, 4, 4, 4, 4, 4, 4, 4),
		packNibbles(4, 4, 4, 5, 4, 4, 4, 4),
		packNibbles(4, 4, 4, 4, 4, 4, 4, 4),
		packNibbles(4, 4, 4, 4, 4, 4, 4, 4),
		packNibbles(4, 4, 4, 4, 4, 4, 4, 4),
		packNibbles(4, 4, 4, 4, 4, 4, 4, 4),
		packNibbles(4, 4, 4, 4, 4, 4, 4, 4),
		packNibbles(4, 4, 4, 4, 4, 4, 4, 4),
		packNibbles(4, 4, 4, 4, 4, 4, 4, 4),
		packNibbles(4, 4, 4, 4, 4, 4, 4, 4),
		packNibbles(4, 4, 4, 4, 4, 4, 4, 4),
		packNibbles(4, 4, 4, 4, 4, 4, 4, 4),
		packNibbles(4, 4, 4, 4, 4, 4, 4, 4),
		packNibbles(4, 4, 4, 4, 4, 4, 4, 4),
		packNibbles(5, 5, 5, 5, 5, 5, 5, 5),
		packNibbles(5, 5, 5, 5, 5, 5, 1, 3),
		packNibbles(5, 5, 5, 5, 5, 5, 5, 5),
		packNibbles(5, 5, 5, 5, 5, 5, 5, 5),
		packNibbles(5, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(0, 0, 0, 0, 0, 0, 0, 0),
		packNibbles(0, 0, 0, 0, 0, 0, 0, 0),
		packNibbles(0, 0, 0, 0, 0, 0, 0, 0),
		packNibbles(0, 0, 0, 0, 0, 0, 0, 5),
	};

	/**
	 * Five packed entries of eight values each.
	 */
	public final static int[] actions = {
		packNibbles(3, 4, 3, 5, 0, 1, 1, 1),
		packNibbles(1, 1, 1, 1, 2, 2, 2, 2),
		packNibbles(2, 2, 0, 1, 0, 1, 1, 1),
		packNibbles(1, 1, 0, 1, 1, 1, 3, 1),
		packNibbles(3, 1, 1, 1, 0, 0, 0, 0),
	};

	/**
	 * Six plain, unpacked ints.
	 */
	public final static int[] states = {
		2,
		2,
		2,
		3,
		1,
		0,
	};

	/**
	 * Forwards the class table, class count, state table, char lengths and name to ScannerModel as
	 * given.
	 */
	public JsonNumberScanner(AdapterHolder classTable, int classCount, AdapterHolder stateTable, int[] charLengths, String name) {
		super(classTable, classCount, stateTable, charLengths, name);
	}
}
