package views

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.flowstate.hideProgress as hideOverlay
import app.flowstate.setupToolbar as setUpToolbar
import app.flowstate.showProgress as showOverlay
import app.flowstate.showSnackbar as showMessage
import com.google.android.material.appbar.AppBarLayout

/* The view helpers (app.flowstate) under the names and call forms the web view screen uses. */

/** Makes [toolbar] the fragment's action bar with [title], with an up button when [displayBackButton]. */
fun setupToolbar(fragment: Fragment, toolbar: Toolbar, title: String, displayBackButton: Boolean) =
    fragment.setUpToolbar(toolbar, title, displayBackButton)

/** Hides the app bar of a screen shown without a toolbar. */
fun AppBarLayout.hideAppBar() {
    visibility = View.GONE
}

fun FrameLayout.showProgress() = showOverlay()

fun FrameLayout.hideProgress() = hideOverlay()

fun View.showSnackbar(text: String?) = showMessage(text)
