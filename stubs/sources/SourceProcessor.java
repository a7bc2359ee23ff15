// Stands in for the markdown parser's source processor that the block plugin adds; nothing runs it.
package sources;

public final class SourceProcessor {
}
