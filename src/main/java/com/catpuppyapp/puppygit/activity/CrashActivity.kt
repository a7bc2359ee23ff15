package com.catpuppyapp.puppygit.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.crash.ui.CrashScreenLambda

/** Shows the error that stopped the app, with copy, report, restart and exit. */
class CrashActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val errMsg = intent.getStringExtra(EXTRA_ERR_MSG) ?: ""
        setContent(content = CrashScreenLambda.crashContent(this, errMsg))
    }

    companion object {
        const val EXTRA_ERR_MSG = "errMsg"

        /** Starts the crash page for [errMsg] in a new task. */
        @JvmStatic
        fun start(context: Context, errMsg: String) {
            val intent = Intent(context, CrashActivity::class.java)
                .putExtra(EXTRA_ERR_MSG, errMsg)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}
