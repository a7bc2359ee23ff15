package app.ime;

import app.core.ImeAction;

import app.editor.tasks.ExtractedTextRequest;

import app.ui4.EditorInfo;

import geometry.ScreenRect;

import richtext.KeyEventHandler;

/**
 * Callbacks for an input-method session: start, value and selection updates, cursor geometry,
 * commit and teardown.
 */
public interface EditorSessionListener {
    void startSession(TextFieldValue textFieldValue, TextFieldState textFieldState, ExtractedTextRequest extractedTextRequest, EditorInfo editorInfo);

    void reset();

    void finish();

    void commit();

    void updateCursorRect(ScreenRect rect);

    void clearState();

    void updateSelection(TextFieldValue textFieldValue, OffsetMapper offsetMapper, KeyEventHandler keyEventHandler, ImeAction imeAction, ScreenRect screenRect, ScreenRect screenRect2);

    /**
     * Gets both the new value and the value it replaces.
     */
    void onValueChanged(TextFieldValue newValue, TextFieldValue previousValue);
}
