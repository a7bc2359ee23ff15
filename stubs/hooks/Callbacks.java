// Stands in for the renderer's visitor interface; its methods are the visitor's own.
package hooks;

public interface Callbacks {
}
