package com.torrerix.android.util

import android.view.View
import com.torrerix.android.utils.view.showSnackbar as showErrorSnackbar

/** The view helpers under the object name the older sign-in screen imports them by. */
object ViewExtensions {
    fun View.showSnackbar(message: String?) = showErrorSnackbar(message)
}
