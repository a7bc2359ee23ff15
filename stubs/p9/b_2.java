// Stands in for sora-editor's Span.
package p9;

public interface b_2 {
}
