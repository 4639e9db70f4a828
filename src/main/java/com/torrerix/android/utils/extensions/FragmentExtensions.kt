package com.torrerix.android.utils.extensions

import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.flowstate.setupToolbar as setupToolbarWithHome

/* The older screens' helpers: a fragment's toolbar with its back button, and a field's text. */

fun Fragment.setupToolbar(toolbar: Toolbar, title: String) = setupToolbarWithHome(toolbar, title, true)

fun text(editText: EditText): String = editText.text.toString().trim()
