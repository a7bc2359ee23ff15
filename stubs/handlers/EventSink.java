// Stands in for the html renderer's parsed tag source that the renderer dispatches.
package handlers;

public interface EventSink {
}
