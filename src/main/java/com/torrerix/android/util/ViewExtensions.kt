package com.torrerix.android.util

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import app.base.setupToolbar as setupFragmentToolbar
import com.torrerix.android.utils.view.showSnackbar as showErrorSnackbar
import app.base.setupToolbar as setupTitledToolbar

/** The legacy screens' view helpers, under the object name the older screens import them by. */
object ViewExtensions {
    object ViewUtils {
        /** Shows [message] in a snackbar over [view]. */
        fun showMessage(view: View, message: String) = Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()

        fun show(view: View) {
            view.visibility = View.VISIBLE
        }

        fun showSnackbar(view: View, message: String?) = view.showErrorSnackbar(message)

        /** The fragment's toolbar as its activity's action bar with [title], with or without the back button. */
        fun setupToolbar(fragment: Fragment, toolbar: Toolbar, title: String, showBackButton: Boolean) =
            fragment.setupTitledToolbar(toolbar, title, showBackButton)

        /** Takes the focus off the dialog's focused field. */
        fun clearFocus(dialogFragment: androidx.fragment.app.DialogFragment) {
            dialogFragment.dialog?.currentFocus?.clearFocus()
        }

        fun openUrl(context: android.content.Context, url: String) = com.torrerix.android.util.extensions.openUrl(context, url)

        fun hideKeyboard(context: android.content.Context, view: View) = com.torrerix.android.util.extensions.hideKeyboard(context, view)

        fun getTextValue(editText: android.widget.EditText): String = com.torrerix.android.util.extensions.getText(editText)

        fun textValue(editText: android.widget.EditText): String = getTextValue(editText)

        fun hide(view: View) {
            view.visibility = View.GONE
        }

        fun makeGone(view: View) = hide(view)

        /** An input dialog: the screen's width, with the keyboard shown for its field. */
        fun configureInputDialog(dialogFragment: androidx.fragment.app.DialogFragment) {
            com.torrerix.android.util.extensions.setFullWidth(dialogFragment)
            dialogFragment.dialog?.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    fun View.showSnackbar(message: String?) = showErrorSnackbar(message)

    fun View.hide() {
        visibility = View.GONE
    }

    fun View.gone() = hide()

    /** The fragment's toolbar with [title]; an inner screen of a flow ([isInternal]) shows the back button. */
    fun Fragment.setupToolbar(toolbar: Toolbar, title: String, isInternal: Boolean) =
        setupFragmentToolbar(toolbar, title, isInternal)

    /** The fragment's toolbar as its activity's action bar, with or without the back button. */
    fun Fragment.setupToolbar(toolbar: Toolbar, showBackButton: Boolean) = with(requireActivity() as AppCompatActivity) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(showBackButton)
    }

    /** Runs [action] when the keyboard's done key is pressed in this field. */
    fun EditText.setOnDoneAction(action: () -> Unit) = setOnEditorActionListener { _, actionId, _ ->
        (actionId == EditorInfo.IME_ACTION_DONE).also { done -> if (done) action() }
    }

    /** The field's text, trimmed. */
    fun EditText.textValue(): String = text.toString().trim()
}
