package app.ui.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The sheet content with an uppercased title (app.verify.ui's) under the name sheets import from app.ui.dialog. */
@Composable
fun GenericTitleSheetContent(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable (ColumnScope.() -> Unit),
) = app.verify.ui.GenericTitleSheetContent(title = title, modifier = modifier, content = content)
