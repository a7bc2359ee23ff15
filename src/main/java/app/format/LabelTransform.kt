package app.format

/** The item text a list join uses (commit header lists: ids, branches, tags); the kind picks no other form. */
class LabelTransform(@JvmField val kind: Int) : sb.l_2 {
    override fun invoke(item: Any?): Any? = item.toString()
}
