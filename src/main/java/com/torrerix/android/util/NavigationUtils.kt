package com.torrerix.android.util

import android.util.Log

/** The web view screens' debug log. */
object NavigationUtils {
    fun log(tag: String, message: String?) {
        Log.d(tag, message.orEmpty())
    }
}
