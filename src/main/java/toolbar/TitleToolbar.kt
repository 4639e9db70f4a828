package toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The screens' title bar (app.ui.component.TitleToolbar) under the package screens import it from. */
@Composable
fun TitleToolbar(
    title: String,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    onNavigationClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) = app.ui.component.TitleToolbar(title, modifier, onBack = onBack ?: onNavigationClick, actions = actions)
