// Stands in for Compose's EditingBuffer: the text being edited, its selection and its composing region.
package app.ime;

import content.TextContent;

public final class EditBuffer {
    public final TextContent content;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(String text) {
        this.content = new TextContent(text);
    }

    public void setSelection(int start, int end) {
        this.selectionStart = start;
        this.selectionEnd = end;
    }

    public void setComposition(int start, int end) {
        this.compositionStart = start;
        this.compositionEnd = end;
    }
}
