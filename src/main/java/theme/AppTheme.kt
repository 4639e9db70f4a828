/*
 * Forwards to app.theme2.AppTheme, with the legacy theme on by default.
 */
package theme

import androidx.compose.runtime.Composable

@Composable
fun AppTheme(useLegacyTheme: Boolean = true, content: @Composable () -> Unit) =
    app.theme2.AppTheme(useLegacyTheme, content)
