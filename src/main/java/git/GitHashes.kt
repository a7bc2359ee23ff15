package git

/** What a full commit id looks like. */
object GitHashes {
    /** Forty hex digits. */
    @JvmField
    val hashPattern = Pattern(Regex("[0-9a-fA-F]{40}"))

    class Pattern(private val regex: Regex) {
        /** Whether all of [input] matches (Regex.matches under the compiled name the callers use). */
        fun e(input: CharSequence): Boolean = regex.matches(input)
    }
}
