package systembars

import android.content.Context
import androidx.compose.runtime.Composable
import app.statusbar.setStatusBarIconsDark as statusBarIconsDark
import app.statusbar.setWindowIconsDark as windowIconsDark

/*
 * The system-bar effects of app.statusbar under the package and parameter names screens use.
 */

/** Dark navigation bar icons while [useDarkText], light ones otherwise. */
@Composable
fun NavigationBarColorEffect(useDarkText: Boolean) = app.statusbar.NavigationBarColorEffect(darkContent = !useDarkText)

/** Status bar icons for a dark theme ([useDark]) or a light one. */
fun Context.setStatusBarIconsDark(useDark: Boolean) = statusBarIconsDark(useDark)

/** Navigation bar icons for a dark theme ([useDark]) or a light one. */
fun Context.setWindowIconsDark(useDark: Boolean) = windowIconsDark(useDark)
