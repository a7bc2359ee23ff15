// Stands in for the markdown parser's inline processor that the list-item plugin adds; nothing runs it.
package app.markdown.render;

public final class SpaceProcessor {
}
