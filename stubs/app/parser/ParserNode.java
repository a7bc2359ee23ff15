// Stands in for tm4e's PropertySettable: a node the plist parsers fill, a map or a list.
package app.parser;

public interface ParserNode {
}
