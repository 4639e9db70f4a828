package app.flowstate

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.snackbar.SnackbarHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns null, running nothing, when the view has no lifecycle owner yet, e.g. before it is
 * attached. The job is cancelled with that owner's lifecycle.
 */
fun View.launchDelayed(
    delayMs: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
): Job? {
    val lifecycleOwner = findViewTreeLifecycleOwner() ?: return null
    return lifecycleOwner.lifecycle.coroutineScope.launch(dispatcher) {
        delay(timeMillis = delayMs)
        block()
    }
}

@Suppress("LongMethod", "CyclomaticComplexMethod") // TODO refactor
fun findParentContainer(view: View?): ViewGroup? {
    var current = view

    var parent: ViewGroup? = null

    // Find ancestor; Supports ConstraintLayout, CoordinatorLayout and FrameLayout layouts.
    while (current != null) {
        if (current is ConstraintLayout) {
            // We've found the ancestor
            return current
        }
        if (current is CoordinatorLayout) {
            // We've found the ancestor
            return current
        }
        if (current is FrameLayout) {
            if (current.id == android.R.id.content) {
                // We've found the ancestor
                return current
            }

            // Save the top level parent so that it can be used as a fallback if the ConstraintLayout
            // is not found.
            parent = current
        }
        val currentParent = current.parent
        if (currentParent is View) {
            // Set the current view to the parent so that the hierarchy may be traversed.
            current = currentParent
        } else {
            // The current node was the top of hierarchy
            break
        }
    }
    return parent ?: return null
}

@Suppress("LongMethod", "CyclomaticComplexMethod") // TODO refactor
fun findParentLayout(view: View?): ViewGroup? {
    var current = view

    var parent: ViewGroup? = null

    // Find ancestor; Supports ConstraintLayout, CoordinatorLayout and FrameLayout layouts.
    while (current != null) {
        if (current is ConstraintLayout) {
            // We've found the ancestor
            return current
        }
        if (current is CoordinatorLayout) {
            // We've found the ancestor
            return current
        }
        if (current is FrameLayout) {
            if (current.id == android.R.id.content) {
                // We've found the ancestor
                return current
            }

            // Save the top level parent so that it can be used as a fallback if the ConstraintLayout
            // is not found.
            parent = current
        }
        val currentParent = current.parent
        if (currentParent is View) {
            // Set the current view to the parent so that the hierarchy may be traversed.
            current = currentParent
        } else {
            // The current node was the top of hierarchy
            break
        }
    }
    return parent ?: return null
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun Fragment.setupToolbar(
    toolbar: Toolbar,
    title: String,
    isEnableHomeButton: Boolean,
) {
    // Throws if the fragment is detached or its activity is not an AppCompatActivity.
    with(requireActivity() as AppCompatActivity) {
        setSupportActionBar(toolbar)
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(isEnableHomeButton)
    }
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.showSnackbar(text: String?) {
    // Null or empty text shows nothing.
    if (!text.isNullOrEmpty()) {
        SnackbarHelper.make(false, this, text, 0)?.show()
    }
}
