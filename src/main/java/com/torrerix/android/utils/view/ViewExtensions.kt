package com.torrerix.android.utils.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import app.snackbar.SnackbarHelper

/** Pads this header below the status bar (the drawer header draws behind it). */
fun View.fitHeader() {
    val basePadding = paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.updatePadding(top = basePadding + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

fun Fragment.hideKeyboard() {
    val view = view ?: activity?.currentFocus ?: return
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Runs [action] after [delayMillis] on this view's thread, unless the view is detached first. */
fun View.runDelayed(delayMillis: Long, action: () -> Unit) {
    postDelayed({ action() }, delayMillis)
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Shows [message] as an error snackbar; a null or empty message shows nothing. */
fun View.showSnackbar(message: String?) {
    if (!message.isNullOrEmpty()) {
        SnackbarHelper.createSnackbar(true, this, message, 0)?.show()
    }
}
