package util

import android.content.Context
import app.callbacks.AppModel
import app.callbacks.ToastMessage
import kotlin.coroutines.Continuation

object AppState {
    @JvmStatic
    fun getNavController(): androidx.navigation.NavHostController = AppModel.navController!!
}

typealias ErrorNotice = ToastMessage

/** Copies the holder's entries, one a line, to the clipboard and says so. */
class GitRevisionsAction(private val holder: r8.a_2<Any?>, private val context: Context, completion: Continuation<*>?, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() = app.ui2.ClipboardRepoAction(holder.list().joinToString("\n"), h2.r1_2(context), null, context, null, 3).invoke()
}
