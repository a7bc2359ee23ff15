// Stands in for the text layout result an input session gets with a selection update.
package richtext;

public interface KeyEventHandler {
}
