/*
 * Callbacks for an editing session: a start taking the field value, state, extracted-text request
 * and editor info; updates for selection, cursor rectangle and value changes; and four
 * argument-free calls.
 */
package app.ime;

import app.core.ImeAction;

import app.editor.tasks.ExtractedTextRequest;

import app.ui4.EditorInfo;

import geometry.ScreenRect;

import richtext.KeyEventHandler;

import w2.w_2;

public interface EditorSessionListener {
    void startSession(w_2 textFieldValue, TextFieldState textFieldState, ExtractedTextRequest extractedTextRequest, EditorInfo editorInfo);

    void reset();

    void finish();

    void commit();

    void updateCursorRect(ScreenRect rect);

    void clearState();

    void updateSelection(w_2 textFieldValue, OffsetMapper offsetMapper, KeyEventHandler keyEventHandler, ImeAction imeAction, ScreenRect screenRect, ScreenRect screenRect2);

    /**
     * Receives both the new and the previous value so that a listener can compare them.
     */
    void onValueChanged(w_2 newValue, w_2 previousValue);
}
