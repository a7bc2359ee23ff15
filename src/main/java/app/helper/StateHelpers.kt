package app.helper

import androidx.compose.runtime.MutableState
import app.callbacks.refresh

/** [str] as an Int, or [default] when it isn't one. */
fun intOrNull(str: String, default: Int?): Int? = str.trim().toIntOrNull() ?: default

/** Gives [state] a fresh value, so whatever reads it loads again. */
fun triggerRefresh(state: MutableState<*>) = state.refresh()
