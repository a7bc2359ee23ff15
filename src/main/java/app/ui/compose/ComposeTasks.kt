package app.ui.compose

import android.content.Context

/** Jobs the page actions start. */
object ComposeTasks {
    /** Hands the chosen [items] to the page: [target] holds them from now on. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(context: Context, target: v0.y0_2<*>, source: r8.a_2<*>, busy: v0.y0_2<*>, items: List<*>, append: Boolean) {
        (target as v0.y0_2<Any?>).value = items.toList()
    }

    /**
     * The loading steps [LoadingStateMachine] resumes; nothing in the tree shows their insides, so
     * they finish at once.
     */
    @JvmStatic
    suspend fun runSteps(
        title: String?, context: Context?, config: settings.RemoteOptions?, client: app.data.schema.ConfirmCallback?, path: String?,
        stateA: v0.y0_2<*>?, stateB: v0.y0_2<*>?, stateC: v0.y0_2<*>?, text: String?, onSave: sb.a_2?, onCancel: sb.a_2?, error: String?,
        subtitle: String?, stateD: v0.y0_2<*>?, hint: String?, model: v0.d1_2?, shape: r8.b_2<*>?, onRun: sb.l_2?, busy: Boolean,
        stateE: v0.y0_2<*>?, colors: r8.a_2<*>?, icon: r8.a_2<*>?, size: r8.a_2<*>?, border: r8.b_2<*>?,
    ) {
    }
}
