// Stands in for Compose's EditCommand: one IME edit applied to the edit buffer.
package app.ime;

public interface EditCommand {
    void apply(EditBuffer editBuffer);
}
