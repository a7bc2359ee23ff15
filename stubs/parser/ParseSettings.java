// Stands in for the parser's source-span setting.
package parser;

public enum ParseSettings {
    DEFAULT,
    BLOCKS,
    BLOCKS_AND_INLINES
}
