package com.torrerix.android.util.extensions

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.base.hideKeyboard as hideSoftKeyboard
import app.base.setupToolbar as setupFragmentToolbar

/** The legacy person screen's view helpers (app.base's toolbar and keyboard, the legacy snackbar) under the object it imports. */
object ViewUtils {
    /** The toolbar as the activity's action bar with [title]; the screen is a tab's first, so no back button. */
    fun setupToolbar(fragment: Fragment, toolbar: Toolbar, title: String) = fragment.setupFragmentToolbar(toolbar, title, false)

    fun hideKeyboard(fragment: Fragment) = fragment.hideSoftKeyboard()

    fun showSnackbar(view: View, text: String?) = com.torrerix.android.util.ViewExtensions.ViewUtils.showSnackbar(view, text)
}
