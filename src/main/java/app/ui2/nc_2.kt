package app.ui2

/** A dialog's confirm action: closes the dialog held by [dialogState] and hands [onResult] true. */
class nc_2(@JvmField val onResult: sb.l_2, @JvmField val dialogState: v0.y0_2<Any?>, @JvmField val kind: Int) : sb.a_2 {
    override fun invoke(): Any? {
        dialogState.value = false
        onResult.invoke(true)
        return db.c0_2.a
    }
}
