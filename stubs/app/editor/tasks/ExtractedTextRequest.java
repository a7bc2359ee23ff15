// Stands in for the edit-command callback an input session is started with.
package app.editor.tasks;

public interface ExtractedTextRequest {
}
