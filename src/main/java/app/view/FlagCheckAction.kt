package app.view

import v0.q_2 as Composer

/**
 * Composable lambda with an empty body: it only skips its group when the invocation
 * flags allow it.
 */
public object FlagCheckAction : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Passes bit 0 of changed, and whether its low two bits differ from 2.
        if (!composer.R(changed and 1, (changed and 3) != 2)) {
            composer.U()
        }
    }
}
