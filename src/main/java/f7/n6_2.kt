package f7

/** A card action: hands the card's repo to [action]. */
class n6_2(@JvmField val action: sb.l_2, @JvmField val repo: k6.e_2, @JvmField val kind: Int) : sb.a_2 {
    override fun invoke(): Any? = action.invoke(repo)
}
