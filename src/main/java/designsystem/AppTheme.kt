package designsystem

import androidx.compose.runtime.Composable

@Composable
fun AppTheme(useLegacyTheme: Boolean = true, content: @Composable () -> Unit) =
    app.theme2.AppTheme(useLegacyTheme, content)

/** The app theme around a preview of a screen. */
@Composable
fun ViewModelPreviewTheme(content: @Composable () -> Unit) = app.theme2.AppTheme(content = content)
