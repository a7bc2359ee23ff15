// Stands in for Compose UI's PointerInteropFilter dispatch state.
package app.core;

public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching
}
