/*
 * Switches the status-bar and navigation-bar icon appearance, either from Compose through a keyed
 * launched effect or directly from a Context. Both paths find the host Activity's window and pass
 * the negated flag to the insets controller. For example, true turns the light-bar appearance off
 * and false turns it on.
 */
package app.statusbar

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.util.findActivity

/**
 * Runs [block] on the window's insets controller whenever [keys] change; does nothing in inspection mode.
 */
@Composable
private fun ConfigureInsetControllerEffect(
    vararg keys: Any,
    block: WindowInsetsControllerCompat.() -> Unit
) {
    // Previews and inspection mode have no real Activity window, so the whole effect is skipped
    // there.
    if (LocalInspectionMode.current) return

    val view = LocalView.current

    // The effect runs once at first composition and again only when a key changes. For example,
    // darkContent flipping from false to true applies block once more.
    LaunchedEffect(keys = *keys) {
        // Returns quietly if the view's context does not resolve to an Activity, or if that
        // Activity has no window.
        val activity = view.context.findActivity() ?: return@LaunchedEffect
        val window = activity.window ?: return@LaunchedEffect
        val controller = WindowCompat.getInsetsController(window, view)
        block(controller)
    }
}

@Composable
fun NavigationBarColorEffect(darkContent: Boolean = isSystemInDarkTheme()) {
    ConfigureInsetControllerEffect(darkContent) {
        setAppearanceLightNavigationBars(!darkContent)
    }
}

@Composable
fun StatusBarColorEffect(darkContent: Boolean = isSystemInDarkTheme()) {
    ConfigureInsetControllerEffect(darkContent) {
        setAppearanceLightStatusBars(!darkContent)
    }
}

fun Context.setStatusBarIconsDark(dark: Boolean) {
    // This is a no-op without an Activity window. It uses the decor view because no Compose view
    // is available here.
    val window = findActivity()?.window ?: return
    WindowCompat.getInsetsController(window, window.decorView).setAppearanceLightStatusBars(!dark)
}

fun Context.setWindowIconsDark(dark: Boolean) {
    val window = findActivity()?.window ?: return
    WindowCompat.getInsetsController(window, window.decorView).setAppearanceLightNavigationBars(!dark)
}
