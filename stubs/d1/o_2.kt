// Stands in for androidx.compose.runtime.internal's rememberComposableLambda (d) and composableLambda.
package d1

object o_2 {
    /** A lambda remembered at this point of the composition, holding the latest [block]. */
    @JvmStatic
    fun d(key: Int, block: Any?, composer: androidx.compose.runtime.Composer): i_2 {
        val stored = composer.rememberedValue()
        if (stored is i_2) {
            stored.update(block)
            return stored
        }
        val lambda = i_2(block, true, key)
        composer.updateRememberedValue(lambda)
        return lambda
    }

    @JvmStatic
    fun rememberLambda(key: Int, block: Any?, composer: androidx.compose.runtime.Composer): i_2 = d(key, block, composer)

    @JvmStatic
    fun remember(key: Int, block: Any?, composer: androidx.compose.runtime.Composer): i_2 = d(key, block, composer)

    @JvmStatic
    fun c(key: Int, tracked: Boolean, block: Any?): i_2 = i_2(block, tracked, key)
}
