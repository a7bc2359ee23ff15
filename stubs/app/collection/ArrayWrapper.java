// Stands in for the list node the grammar parsers fill.
package app.collection;

import java.util.ArrayList;

import app.parser.ParserNode;

public final class ArrayWrapper extends ArrayList<Object> implements ParserNode {
    public final int kind;

    public ArrayWrapper(int kind, int capacity) {
        super(capacity);
        this.kind = kind;
    }
}
