// Stands in for androidx.activity.compose.setContent: the host end an Activity calls.
package androidx.activity.compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/** Shows [content] as this activity's views; returns the host view. */
fun Activity.setContent(parent: Any? = null, content: @Composable () -> Unit): ComposeView =
    setComposeContent(this, content)

/** The same for a compiled-form `(Composer, Int)` content lambda. */
fun setComposeContent(activity: Activity, content: Any?): ComposeView {
    val existing = activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)
        ?.getChildAt(0) as? ComposeView
    val view = existing ?: ComposeView(activity)
    if (existing == null) activity.setContentView(view)
    view.setContent(content)
    return view
}
