package app.ui2

/** Hands [value] to [onChange] (variants 2 and 3 alike): what a sheet sets when it closes. */
class SheetLambda(@JvmField val onChange: sb.l_2, @JvmField val value: Any?, @JvmField val kind: Int) : sb.a_2 {
    override fun invoke(): Any? {
        onChange.invoke(value)
        return db.c0_2.a
    }
}
