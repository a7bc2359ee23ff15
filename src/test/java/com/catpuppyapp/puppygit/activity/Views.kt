package com.catpuppyapp.puppygit.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowLooper

/** The texts of the views under [view], top to bottom. */
fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
    if (view is TextView) out.add(view.text.toString())
    if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    return out
}

/** The views under [view], itself first, top to bottom. */
fun views(view: View, out: MutableList<View> = ArrayList()): List<View> {
    out.add(view)
    if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i), out)
    return out
}

/** The first view under [view] showing [text]. */
fun find(view: View, text: String): View? {
    if (view is TextView && view.text.toString() == text) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
    return null
}

/** Runs the main looper until the screen under [view] shows [text], for at most twenty seconds. */
fun awaitText(view: View, text: String): List<String> {
    val end = System.currentTimeMillis() + 20000
    while (true) {
        ShadowLooper.idleMainLooper()
        val shown = texts(view)
        if (text in shown || System.currentTimeMillis() > end) return shown
        Thread.sleep(20)
    }
}

/** Runs the main looper until [done] holds, for at most twenty seconds; answers whether it held. */
fun awaitTrue(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 20000
    while (!done()) {
        if (System.currentTimeMillis() > end) return false
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
    return true
}
