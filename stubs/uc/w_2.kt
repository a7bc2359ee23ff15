// Stands in for material3's slider state under its machine name: a is its value.
package uc

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class w_2(value: Float) {
    @JvmField val a: MutableState<Float> = mutableStateOf(value)
}
