// Stands in for tm4e's PropertySettable.Factory: makes the root and the maps and lists below it.
package app.parser;

public interface ParserObjectFactory {
    ParserNode create(ParserStack path, Class<?> type);

    ParserNode getRoot();
}
