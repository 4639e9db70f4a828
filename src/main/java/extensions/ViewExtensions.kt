/*
 * Small view helpers: a snackbar, hiding or showing a view, running an action after a delay, and
 * reading an EditText's text.
 */
package extensions

import android.view.View
import android.widget.EditText
import app.flowstate.showSnackbar

/** The view helpers that the settings screens call. */
fun View.snackBar(message: String?) = showSnackbar(message)

fun View.hide() {
    visibility = View.GONE
}

fun View.makeGone() {
    visibility = View.GONE
}

/**
 * False gives GONE, not INVISIBLE, so the view also gives up its layout space.
 */
fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.doAfterDelay(delay: Long, action: () -> Unit) {
    postDelayed(action, delay)
}

fun EditText.asString(): String = text.toString()
