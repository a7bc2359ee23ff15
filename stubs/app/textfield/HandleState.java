// Stands in for Compose foundation's HandleState.
package app.textfield;

public enum HandleState {
    None,
    Selection,
    Cursor
}
