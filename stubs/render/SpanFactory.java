// Stands in for the renderer's span factory: makes the span for one node type.
package render;

public interface SpanFactory {
    Object create(TextRenderContext context, RenderPosition position);
}
