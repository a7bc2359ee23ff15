// Stands in for tm4e's PListPath implementation.
package app.parser;

import java.util.ArrayList;

public final class ParserStackImpl extends ArrayList<Object> implements ParserStack {
}
