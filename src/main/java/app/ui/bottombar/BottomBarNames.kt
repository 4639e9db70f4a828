/*
 * Each overload renames its text to buttonText and its variant to buttonType, then forwards
 * modifier, enabled and onClick unchanged to the BottomBarWithButton that takes those names, so
 * the bar's look and behaviour come only from that target. The overloads differ by whether the
 * text is a String or a LocalizableString and by whether topContent is passed.
 */
package app.ui.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import localization.LocalizableString

/*
 * The bottom bar with one full-width button (BottomBarWithButton) called with its text as `text`
 * and its style as `variant`, as most screens call it.
 */

@Composable
fun BottomBarButton(
    text: String,
    variant: ButtonVariant,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = BottomBarWithButton(modifier = modifier, buttonText = text, buttonType = variant, enabled = enabled, onClick = onClick)

/**
 * Kotlin picks between this and the String form by the static type of text, so a plain "Next" goes
 * to the overload above.
 */
@Composable
fun BottomBarButton(
    text: LocalizableString,
    variant: ButtonVariant,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = BottomBarWithButton(modifier = modifier, buttonText = text, buttonType = variant, enabled = enabled, onClick = onClick)

/**
 * topContent is forwarded as given and is null unless the caller passes one.
 */
@Composable
fun BottomBarWithButton(
    text: String,
    variant: ButtonVariant,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    topContent: (@Composable () -> Unit)? = null,
) = BottomBarWithButton(modifier = modifier, buttonText = text, buttonType = variant, enabled = enabled, onClick = onClick, topContent = topContent)

/**
 * A call that names isEnabled instead of enabled resolves to the overload taking that name, not to
 * this one.
 */
@Composable
fun BottomBarWithButton(
    text: LocalizableString,
    variant: ButtonVariant,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    topContent: (@Composable () -> Unit)? = null,
) = BottomBarWithButton(modifier = modifier, buttonText = text, buttonType = variant, enabled = enabled, onClick = onClick, topContent = topContent)
