package theme

/** The top bars' look. */
object TopBarStyles {
    /** The top bar colors, as the scaffolds use them. */
    @JvmStatic
    fun colors(composer: v0.q_2): r0.f6_2 = ScaffoldTokens.scaffoldContent(composer)
}
