package com.catpuppyapp.puppygit.activity

import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Starts MainActivity and prints the texts of the first screen's views, top to bottom (README's start command). */
@RunWith(RobolectricTestRunner::class)
class StartPrinter {
    @Test
    fun printFirstScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (text in awaitText(activity.findViewById<View>(android.R.id.content)!!, "No repos yet")) println(text)
    }
}
