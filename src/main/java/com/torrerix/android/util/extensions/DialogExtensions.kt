package com.torrerix.android.util.extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.base.hideKeyboard as hideSoftKeyboard
import app.util.openUrl as openInBrowser

/* The legacy dialogs' view helpers (app.base, app.util) under the package and call forms they import. */

/** The field's text, trimmed of nothing: what the user typed. */
fun getText(editText: EditText): String = editText.text?.toString().orEmpty()

fun hideKeyboard(context: Context, view: View) = context.hideSoftKeyboard(view)

fun hideKeyboard(fragment: Fragment) = fragment.hideSoftKeyboard()

fun openUrl(context: Context, url: String) = openInBrowser(context, url)

/** Lets the dialog's window take the screen's width. */
fun setFullWidth(dialogFragment: DialogFragment) {
    dialogFragment.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
