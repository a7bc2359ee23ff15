// Stands in for the marker interface of the merged helper class; it declares nothing the callers use.
package app.handler;

public interface ActionHandler {
}
