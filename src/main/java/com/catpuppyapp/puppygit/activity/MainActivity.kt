/*
 * The activity drives its own lifecycle registry by forwarding each platform callback as an event,
 * and an observer copies each event into LifecycleTracker as a Status of the same name. onCreate
 * installs the crash handler, wires back handling and reads the launch intent. It then initialises
 * the database, app context and global git config before setting the compose content. onNewIntent
 * reads later intents the same way, so startPage and startRepoId carry a notification's request to
 * the home route. Back presses go to the BackPressHost, whose fallback depends on whether this
 * activity is the task root.
 */
package com.catpuppyapp.puppygit.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log
import androidx.activity.compose.setComposeContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import activity.ActivityAction
import app.backpress.BackPressHost
import androidx.compose.runtime.mutableIntStateOf
import app.callbacks.AppModel
import app.callbacks.DbContainer
import app.navigation.NavHost
import app.storage.Status
import screen.LifecycleTracker

/** The launcher: starts the app's content and owns its lifecycle and back handling. */
class MainActivity : Activity(), LifecycleOwner, BackPressHost.Owner {
    /**
     * Only the handleLifecycleEvent calls in the callbacks below move this registry.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    // With no page taking back, a task root goes to the background, as the platform does for a
    // launcher activity; otherwise the activity finishes.
    private val backPressHost = BackPressHost { ActivityAction(this, if (isTaskRoot) 0 else 1).invoke() }

    override fun getBackPressHost(): BackPressHost = backPressHost

    /** The home page a notification tap asks for (-1: none), and the repo it is about (the current repo's to take). */
    val startPage = mutableIntStateOf(-1)
    var startRepoId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // It is installed first, so a failure in any later setup step reaches the crash page.
        installCrashHandler()
        lifecycleRegistry.addObserver(LifecycleEventObserver { _, event ->
            LifecycleTracker.current.value = Status.valueOf(event.name)
        })
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        // From API 33 back arrives through the OnBackInvokedDispatcher; on older versions
        // onBackPressed forwards it.
        if (Build.VERSION.SDK_INT >= 33) backPressHost.setOnBackInvokedDispatcher(onBackInvokedDispatcher)
        // The safe call on navController lets this run before any nav controller exists, so the
        // state fields carry the request.
        openFrom(intent)
        DbContainer.init(applicationContext)
        app.callbacks.AppContext.init(this)
        app.helper.GlobalGitConfig.install(filesDir)
        setComposeContent(this, { composer: Any?, changed: Any? ->
            val c = composer as v0.q_2
            if (c.R((changed as Int) and 1, (changed and 3) != 2)) {
                y7.b_2.a(applicationContext, e6.a_2.a, c, 48)
            } else {
                c.U()
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openFrom(intent)
    }

    // A notification's tap asks for a home page and a repo; the home route shows them.
    private fun openFrom(intent: Intent?) {
        // A missing intent or extra gives -1, and any negative page leaves both fields untouched.
        val page = intent?.getIntExtra("startPage", -1) ?: -1
        if (page < 0) return
        // It is written before startPage changes, so code reacting to the page change already
        // finds the repo id.
        startRepoId = intent?.getStringExtra("repoId") ?: ""
        startPage.intValue = page
        // It pops back to the home route and keeps that route, so home reads the new startPage.
        AppModel.navController?.popBackStack(NavHost.HOME, false)
    }

    private fun installCrashHandler() {
        val appContext = applicationContext
        Thread.setDefaultUncaughtExceptionHandler { _, e ->
            Log.e("MainActivity", "uncaught exception", e)
            CrashActivity.start(appContext, e.stackTraceToString())
            finish()
            // The crash page is requested before finish and the kill, which end this process and
            // all its threads.
            Process.killProcess(Process.myPid())
        }
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        // Going down, the event is sent before super; going up, super runs first.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    @Deprecated("Back goes through the back press host")
    override fun onBackPressed() {
        backPressHost.onBackPressed()
    }
}
