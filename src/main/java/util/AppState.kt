package util

import android.content.Context
import app.callbacks.AppModel
import app.callbacks.AppUtils
import app.callbacks.ToastMessage
import kotlin.coroutines.Continuation

object AppState {
    @JvmStatic
    fun getNavController(): androidx.navigation.NavHostController = AppModel.navController!!
}

typealias ErrorNotice = ToastMessage

/** Copies the holder's entries, one a line, to the clipboard and says so. */
class GitRevisionsAction(private val holder: r8.a_2<Any?>, private val context: Context, completion: Continuation<*>?, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        h2.r1_2(context).setText(r2.g_2(holder.list().joinToString("\n")))
        AppUtils.showToast(ToastMessage(context.getString(com.catpuppyapp.puppygit.play.pro.R.string.copied), 0))
    }
}
