package com.torrerix.android.util.extensions

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.base.setupToolbar as setupFragmentToolbar
import com.torrerix.android.utils.view.showSnackbar as showErrorSnackbar

/* The view helpers the legacy home and QR fragment import from this package. */

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Keeps the text's place but shows it no more. */
fun TextView.hideText() {
    visibility = View.INVISIBLE
}

/** Folds the view away (no height). */
fun View.collapse() {
    visibility = View.GONE
}

fun View.showSnackbar(message: String?) = showErrorSnackbar(message)

/** The fragment's toolbar as its activity's action bar, with or without the back button. */
fun Fragment.setupToolbar(toolbar: Toolbar, showBackButton: Boolean) = with(requireActivity() as AppCompatActivity) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(showBackButton)
}

/** The fragment's toolbar with [title], with or without the back button. */
fun Fragment.setupToolbar(toolbar: Toolbar, title: String, showBackButton: Boolean) = setupFragmentToolbar(toolbar, title, showBackButton)

/** A short message in a snackbar over this view. */
fun View.showMessage(message: String) = com.google.android.material.snackbar.Snackbar.make(this, message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show()
