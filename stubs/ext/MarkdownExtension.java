// Stands in for the markdown plugins' extension marker.
package ext;

public interface MarkdownExtension extends org.commonmark.Extension {
}
