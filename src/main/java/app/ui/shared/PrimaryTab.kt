package app.ui.shared

import r8.Ref as CommitRef

/** The fallback action of the branch dialog: hands the list held by [source] to [onList]. */
class PrimaryTab(
    val kind: Int,
    val source: CommitRef,
    val onList: Function1<List<String>, Unit>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        onList(source.get() as? List<String> ?: emptyList())
    }
}
