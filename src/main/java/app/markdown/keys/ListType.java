/*
 * The two kinds of Markdown list an item can belong to: bullet or ordered.
 */
package app.markdown.keys;

public enum ListType {
    BULLET,
    ORDERED;

    ListType() {
    }
}
