/*
 * Supplies fixed lookup tables for one ScannerModel variant and otherwise leaves all behaviour to
 * ScannerModel. The three static int arrays are built once, when the class loads, and each
 * packNibbles call combines eight small values into one int. Every instance shares these arrays.
 * Because Java arrays are mutable, writing to an element would change it for all users.
 */
package app.lexer;

import static app.core.AdapterHolder.packNibbles;

import app.core.AdapterHolder;

public final class JsonArrayScanner extends ScannerModel {

	/**
	 * Thirty-two packed entries carry 256 values in all. Reordering the entries changes what each
	 * index yields.
	 */
	public final static int[] transitions = {
		packNibbles(1, 1, 1, 1, 1, 1, 1, 1),
		packNibbles(1, 1, 1, 1, 1, 1, 0, 0),
		packNibbles(1, 1, 1, 1, 1, 1, 1, 1),
		packNibbles(1, 1, 1, 0, 1, 1, 1, 1),
		packNibbles(1, 1, 1, 1, 1, 1, 1, 1),
		packNibbles(1, 1, 1, 1, 1, 1, 1, 1),
		packNibbles(3, 3, 3, 3, 3, 3, 3, 3),
		packNibbles(3, 3, 1, 1, 1, 1, 1, 1),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 2, 2, 4),
		packNibbles(5, 6, 6, 6, 6, 6, 6, 6),
		packNibbles(6, 6, 6, 6, 6, 6, 6, 6),
		packNibbles(6, 6, 6, 6, 6, 6, 6, 6),
		packNibbles(6, 6, 6, 6, 6, 6, 6, 6),
		packNibbles(6, 6, 6, 6, 6, 6, 6, 6),
		packNibbles(6, 6, 6, 6, 6, 6, 6, 6),
		packNibbles(6, 6, 6, 6, 6, 6, 6, 6),
		packNibbles(6, 6, 6, 6, 6, 6, 6, 6),
		packNibbles(6, 6, 6, 6, 6, 6, 6, 6),
		packNibbles(6, 6, 6, 6, 6, 6, 6, 6),
		packNibbles(6, 6, 6, 6, 6, 6, 6, 6),
		packNibbles(6, 6, 6, 6, 6, 6, 6, 6),
		packNibbles(6, 6, 6, 6, 6, 6, 6, 6),
		packNibbles(6, 6, 6, 6, 6, 6, 6, 6),
		packNibbles(6, 6, 6, 6, 6, 6, 6, 6),
		packNibbles(6, 6, 6, 6, 6, 6, 6, 0),
	};

	/**
	 * Six packed entries, each holding eight values.
	 */
	public final static int[] actions = {
		packNibbles(1, 0, 0, 0, 0, 0, 3, 1),
		packNibbles(1, 1, 1, 1, 1, 1, 2, 2),
		packNibbles(2, 2, 2, 2, 2, 1, 1, 0),
		packNibbles(4, 1, 0, 0, 1, 1, 1, 1),
		packNibbles(1, 1, 5, 1, 1, 1, 2, 1),
		packNibbles(1, 1, 0, 0, 0, 0, 0, 0),
	};

	/**
	 * Seven plain ints, which are not packed.
	 */
	public final static int[] states = {
		0,
		1,
		1,
		1,
		1,
		1,
		2,
	};

	/**
	 * Passes all five arguments to ScannerModel unchanged and adds no state of its own.
	 */
	public JsonArrayScanner(AdapterHolder classTable, int classCount, AdapterHolder stateTable, int[] charLengths, String name) {
		super(classTable, classCount, stateTable, charLengths, name);
	}
}
