// Stands in for the renderer's spannable builder under the name the node renderers use.
package markup;

public class SpanWriter extends render.SpanBuilder {
}
