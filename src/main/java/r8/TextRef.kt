package r8

/** The holder of a text field's value. */
typealias TextRef = b_2<w2.w_2>
