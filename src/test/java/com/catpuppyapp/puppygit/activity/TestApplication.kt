package com.catpuppyapp.puppygit.activity

import android.app.Application
import java.lang.reflect.Method
import org.robolectric.TestLifecycleApplication

/**
 * The tests' application (robolectric.properties). Activities are never destroyed between tests, so
 * after each test the compositions it left are disposed: a late state write from one of its jobs would
 * otherwise recompose them on a later test's main looper, even while that test's application is being
 * set up. The crash handler its activities installed goes too.
 */
class TestApplication : Application(), TestLifecycleApplication {
    private var crashHandler: Thread.UncaughtExceptionHandler? = null

    override fun beforeTest(method: Method) {
        crashHandler = Thread.getDefaultUncaughtExceptionHandler()
    }

    override fun prepareTest(test: Any) = Unit

    override fun afterTest(method: Method) {
        for (host in ArrayList(v0.q_2.hosts)) host.dispose()
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    }
}
