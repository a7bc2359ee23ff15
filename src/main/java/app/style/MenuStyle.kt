package app.style

/** The look of menu rows. */
object MenuStyle {
    /** Each item fills the menu's width. */
    @JvmField
    val itemModifier: h1.r_2 = androidx.compose.foundation.layout.c_2.d(h1.o_2.c, 1.0f)
}
