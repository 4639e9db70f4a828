package com.torrerix.android.utils

import android.util.Log

/*
 * logDebug of UtilsKt.kt, on its own until UtilsKt.kt joins the build (it then replaces this
 * file): writes the message to the debug log.
 */
fun logDebug(tag: String, message: String) {
    Log.d(tag, message)
}
