package app.ui.compose

/* The state and runtime types as the scaffold bodies name them. */

typealias MutableState = v0.y0_2<Any?>

typealias IntState = v0.d1_2

typealias CommitRef = r8.b_2<Any?>

typealias FileTreeHolder = r8.a_2<Any?>

typealias DeferredResult = r0.c5_2

typealias Composer = v0.q_2

object ComposerDefaults {
    /** The value of a slot nothing was remembered in yet. */
    @JvmField
    val EMPTY: Any = v0.l_2.a
}
