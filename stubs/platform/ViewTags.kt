// Stands in for Compose's View.compositionContext read from the view's tag.
package platform

import android.view.View
import com.catpuppyapp.puppygit.play.pro.R

object ViewTags {
    @JvmStatic
    fun compositionContext(view: View): Any? = view.getTag(R.id.androidx_compose_ui_view_composition_context)
}
