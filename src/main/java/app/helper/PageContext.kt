package app.helper

import android.content.Context

/** The page the top bar belongs to, with its context. */
class PageContext(@JvmField val context: Context)
