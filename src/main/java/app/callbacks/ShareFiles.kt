package app.callbacks

import android.content.Context
import android.content.Intent

/** Offers the paths of the files to the apps that take text, one a line. */
fun shareFiles(context: Context, paths: List<*>) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, paths.joinToString("\n"))
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
