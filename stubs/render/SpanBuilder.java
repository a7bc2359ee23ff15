// Stands in for the renderer's spannable builder under the name the visitor uses.
package render;

public class SpanBuilder extends SpanWriter {
    public static void setSpans(SpanBuilder builder, Object spans, int start, int end) {
        setSpan(builder, spans, start, end);
    }
}
