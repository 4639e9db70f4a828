package twofactor

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Closes the soft keyboard of the activity that [context] is. */
fun hideKeyboard(context: Context) {
    val view = (context as? Activity)?.currentFocus ?: return
    context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
}
