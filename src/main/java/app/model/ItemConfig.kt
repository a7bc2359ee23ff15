package app.model

import androidx.compose.runtime.MutableIntState

/** Where the home shell shows an opened repo: its page state and the files page's index. */
class ItemConfig(@JvmField val currentPage: MutableIntState, @JvmField val filesPage: Int)
