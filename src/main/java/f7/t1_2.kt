package f7

import app.callbacks.AppModel

/** Opens the clone screen on the card's repo, to edit it. */
class t1_2(@JvmField val repo: k6.e_2, @JvmField val kind: Int) : sb.a_2 {
    override fun invoke(): Any? {
        AppModel.navController?.navigate("clone/" + repo.id)
        return Unit
    }
}
