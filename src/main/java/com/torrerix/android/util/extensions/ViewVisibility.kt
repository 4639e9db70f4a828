package com.torrerix.android.util.extensions

import android.view.View

/* The legacy home's view helpers under the package it imports them from. */

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.showSnackbar(text: String?) = com.torrerix.android.util.ViewExtensions.ViewUtils.showSnackbar(this, text)
