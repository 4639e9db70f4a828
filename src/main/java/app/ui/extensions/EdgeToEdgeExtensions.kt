/*
 * Fits a top toolbar spacer and a bottom frame to the system bar insets, and adds two padding sets
 * in Compose. The insets listener is registered on the activity's root view, so it runs on each
 * inset dispatch and resizes whichever bindings were passed.
 */
package app.ui.extensions

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.ui.binding.FrameLayoutBinding
import app.ui.binding.ToolbarLayoutBinding

fun Fragment.applyEdgeToEdgeInsets(
    toolbarLayoutBinding: ToolbarLayoutBinding?,
    frameLayoutBinding: FrameLayoutBinding?,
) {
    // With no attached activity, no listener is registered and nothing is resized.
    activity?.let { activity ->
        ViewCompat.setOnApplyWindowInsetsListener(activity.findContentView()) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            toolbarLayoutBinding?.apply {
                // The spacer takes the status bar height, for example 24px. Changing layoutParams
                // alone does not trigger a new layout, so requestLayout follows.
                contentFrame.layoutParams.height = insets.top
                contentFrame.requestLayout()
            }

            frameLayoutBinding?.apply {
                // A null binding skips its own resize, and the other still runs.
                rootFrame.layoutParams.height = insets.bottom
                rootFrame.requestLayout()
            }
            // The insets are returned unconsumed, so they keep propagating.
            windowInsets
        }
    }
}

/**
 * Prefers the root of the content view, and the elvis branch looks up content in the window's
 * decor view.
 */
private fun Activity.findContentView(): View =
    findViewById<View>(android.R.id.content).rootView
        ?: window.decorView.findViewById(android.R.id.content)


@Composable
operator fun PaddingValues.plus(other: PaddingValues): PaddingValues {
    // Start and end resolve through the current layout direction, for example start 8dp + 4dp =
    // 12dp.
    val layoutDirection = LocalLayoutDirection.current

    return PaddingValues(
        start = calculateStartPadding(layoutDirection) + other.calculateStartPadding(
            layoutDirection
        ),
        top = calculateTopPadding() + other.calculateTopPadding(),
        end = calculateEndPadding(layoutDirection) + other.calculateEndPadding(layoutDirection),
        bottom = calculateBottomPadding() + other.calculateBottomPadding()
    )
}
