// Stands in for the IME-action callback an input session is started with.
package app.ui4;

public interface EditorInfo {
}
