// Stands in for tm4e's plist array node.
package app.parser;

import java.util.ArrayList;

public final class NodeList extends ArrayList<Object> implements ParserNode {
}
