package theme

import r2.f0_2

object DefaultStyle {
    /** Text with no highlight style. */
    @JvmField
    val plain = f0_2()

    /** The side padding of dialog texts. */
    @JvmField
    val horizontalPadding = 10f

    /** The padding around a full-width field. */
    @JvmField
    val padding = 10f
}
