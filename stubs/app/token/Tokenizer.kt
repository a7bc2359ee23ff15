// Stands in for the code editor library's analyzer of a TextMate language: tokenize hands the text's styles to a receiver.
package app.token

import android.os.Bundle
import app.highlight.StyleReceiver

open class Tokenizer {
    open fun tokenize(action: TokenSourceAction, extras: Bundle, receiver: StyleReceiver) {
        receiver.setStyles(action.source.text)
    }
}
