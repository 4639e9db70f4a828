/*
 * View, Fragment and Context helpers for lifecycle-bound delayed work, dp-to-pixel conversion,
 * visibility toggles, keyboard hiding, toolbar setup and snackbar display.
 */
package app.base

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.snackbar.SnackbarHelper
import com.torrerix.android.common.presentation.ui.custom.snackbar.TorrerixSnackbarView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun View.launchAfterDelay(
    delayMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit,
): Job? {
    // A view not yet attached to a lifecycle owner has none, so nothing is scheduled and null is
    // returned; otherwise the job is cancelled when that lifecycle is destroyed.
    val lifecycleOwner = findViewTreeLifecycleOwner() ?: return null
    return lifecycleOwner.lifecycle.coroutineScope.launch(dispatcher) {
        delay(delayMillis)
        block()
    }
}

fun Float.dpToPx(): Float {
    // Uses the system display metrics. For example, 8f at density 2.0 gives 16f, whatever the
    // per-context configuration.
    return this * Resources.getSystem().displayMetrics.density
}

fun EditText.getTextString(): String {
    return this.text.toString()
}

fun View.hideView() {
    visibility = View.GONE
}

fun FrameLayout.hideLayout() {
    visibility = View.GONE
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 requests no special hide behaviour; the window token picks the window whose input is
    // closed.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or is detached from its activity.
    val view = this.view ?: return
    activity?.hideKeyboard(view)
}

fun Fragment.setupToolbar(toolbar: Toolbar, title: String, showBackButton: Boolean) {
    // requireActivity throws if the fragment is detached, and the cast fails unless the host is an
    // AppCompatActivity.
    with(requireActivity() as AppCompatActivity) {
        setSupportActionBar(toolbar)
        this.supportActionBar?.setTitle(title)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(showBackButton)
    }
}

fun FrameLayout.showLayout() {
    visibility = View.VISIBLE
}

fun View.setVisible(isVisible: Boolean) {
    this.visibility = if (isVisible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

// Shows the snackbar when dismiss is false, removes it otherwise
fun TorrerixSnackbarView.dismissSnackbar(dismiss: Boolean) {
    if (!dismiss) show() else removeSnackbar()
}

fun View.showErrorSnackbar(message: String?) {
    // Null or empty messages show nothing; the same rule holds for the success variant below.
    message?.takeIf { it.isNotEmpty() }?.let {
        SnackbarHelper.show(false, this, it, 0)?.show()
    }
}

fun View.showSuccessSnackbar(message: String?) {
    message?.takeIf { it.isNotEmpty() }?.let {
        SnackbarHelper.show(true, this, it, 0)?.show()
    }
}
