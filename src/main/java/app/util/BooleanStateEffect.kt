package app.util

import androidx.compose.runtime.MutableState
import r8.Ref as StateHolder

/** Sets [state] to whether [holder] holds true. */
suspend fun booleanStateEffect(holder: StateHolder, state: MutableState<Boolean>) {
    state.value = holder.value == true
}
