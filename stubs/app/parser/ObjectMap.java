// Stands in for tm4e's PropertySettable map nodes.
package app.parser;

import java.util.HashMap;

public class ObjectMap extends HashMap<Object, Object> implements ParserNode {
}
