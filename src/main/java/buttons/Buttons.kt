/*
 * Gives the design system's primary, secondary and destructive buttons names in this package. Each
 * forwards its modifier, enabled flag, click handler and row content unchanged. Enabled defaults
 * to true.
 */
package buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * The buttons of the design system (app.ui.component) under the names screens import from buttons.
 */

/** The scope of a button's content. */
typealias ButtonScope = RowScope

/**
 * The content lambda runs with RowScope as its receiver, so row modifiers such as weight work
 * inside it.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = app.ui.component.PrimaryButton(modifier = modifier, enabled = enabled, onClick = onClick, content = content)

@Composable
fun secondaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = app.ui.component.SecondaryButton(modifier = modifier, enabled = enabled, onClick = onClick, content = content)

@Composable
fun destructiveButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = app.ui.component.DestructiveButton(modifier = modifier, enabled = enabled, onClick = onClick, content = content)
