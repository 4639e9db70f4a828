/*
 * Offers the button set that screens import from the components package. Most entries forward to
 * app.ui.component unchanged. primaryButton fills in the theme's primary colours from
 * LocalButtonColors when no colors are given. TertiaryButton is drawn here as a Material
 * TextButton tinted with the accent colour. None keeps state, and clicks go straight to the
 * caller's onClick.
 */
package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonColors
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.AppColors
import theme.LocalButtonColors
import theme.toButtonColor

/*
 * The buttons of the design system (app.ui.component) under the names screens import them by.
 */

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = app.ui.component.PrimaryButton(modifier = modifier, enabled = enabled, onClick = onClick, content = content)

/** PrimaryButton whose content is passed as [text]; [colors] defaults to the theme's primary colours. */
@Composable
fun primaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors? = null,
    onClick: () -> Unit,
    text: @Composable RowScope.() -> Unit,
) = app.ui.component.PrimaryButton(
    modifier = modifier,
    enabled = enabled,
    colors = colors ?: LocalButtonColors.current.primaryButtonColors.toButtonColor(),
    onClick = onClick,
    content = text,
)

/**
 * This is another name for app.ui.component.PrimaryButton with the same arguments as PrimaryButton
 * above, so the two draw the same button.
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = app.ui.component.PrimaryButton(modifier = modifier, enabled = enabled, onClick = onClick, content = content)

/** A text-only button in the accent colour, for the least prominent action. */
@Composable
fun TertiaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    val accent = AppColors.accent
    // Only the content colour is overridden. Background and disabled colours stay Material's
    // text-button defaults, so the button has no fill.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = androidx.compose.material.ButtonDefaults.textButtonColors(contentColor = accent),
        content = content,
    )
}

/**
 * Forwards to the design system's outline button with its arguments unchanged.
 */
@Composable
fun GenericOutlineButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = app.ui.component.GenericOutlineButton(modifier = modifier, enabled = enabled, onClick = onClick, content = content)

/**
 * The social sign-in buttons take no content, so whatever label they show comes from
 * app.ui.component's versions.
 */
@Composable
fun GoogleAuthButton(modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
    app.ui.component.GoogleAuthButton(modifier = modifier, enabled = enabled, onClick = onClick)

/**
 * Same pass-through as GoogleAuthButton, for the Facebook sign-in.
 */
@Composable
fun FacebookAuthButton(modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
    app.ui.component.FacebookAuthButton(modifier = modifier, enabled = enabled, onClick = onClick)
