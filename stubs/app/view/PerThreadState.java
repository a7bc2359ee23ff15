// Stands in for a per-thread value holder kept by the merged thread-local factory.
package app.view;

public final class PerThreadState {
}
