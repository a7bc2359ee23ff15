// Stands in for the plugin marker interface the markdown plugins' listeners extend.
package app.callbacks;

public interface Callback {
}
