/*
 * These composables draw a full-width card that holds optional caller content above a single
 * action button. The LocalizableString overload resolves its text through StringResolver and
 * delegates to the String overload. The String overload reads elevation and spacing from
 * LocalDimensions and picks one of seven button styles by ButtonVariant. Every branch fills its
 * button with ButtonContent, which lays out the label and, when an icon resource is given, an icon
 * after it.
 */
package app.ui.bottombar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.theme2.LocalDimensions
import app.ui.component.DestructiveButton
import app.ui.component.DestructiveOutlineButton
import app.ui.component.GenericOutlineButton
import app.ui.component.PrimaryButton
import app.ui.component.ProgressiveButton
import app.ui.component.ProgressiveSecondaryButton
import app.ui.component.SecondaryButton
import localization.LocalizableString
import resolver.StringResolver

@Composable
fun BottomBarWithButton(
    modifier: Modifier = Modifier,
    buttonText: LocalizableString,
    buttonType: ButtonVariant,
    enabled: Boolean = true,
    iconRes: Int? = null,
    onClick: () -> Unit,
    topContent: (@Composable () -> Unit)? = null,
) {
    // The text is resolved on every recomposition of this overload. All other arguments pass
    // through unchanged, so both overloads draw the same layout for the same inputs.
    BottomBarWithButton(
        modifier = modifier,
        buttonText = StringResolver.resolve(buttonText),
        buttonType = buttonType,
        enabled = enabled,
        iconRes = iconRes,
        onClick = onClick,
        topContent = topContent,
    )
}

@Composable
fun BottomBarWithButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    buttonType: ButtonVariant,
    enabled: Boolean = true,
    iconRes: Int? = null,
    onClick: () -> Unit,
    topContent: (@Composable () -> Unit)? = null,
) {
    // Both the card elevation and each button's padding come from the current LocalDimensions. A
    // screen that provides different dimensions changes both at once.
    val dimens = LocalDimensions.current
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.small,
        elevation = dimens.elevation,
    ) {
        // The inset is applied inside the Card rather than to the card's modifier. The card
        // surface therefore still covers the navigation bar area, while the top content and the
        // button sit above it.
        Column(modifier = Modifier.navigationBarsPadding()) {
            // When topContent is null nothing is emitted here, and the button becomes the column's
            // first child.
            topContent?.invoke()
            // Every variant spans the full width with the same padding; only the button style differs
            when (buttonType) {
                ButtonVariant.PRIMARY -> PrimaryButton(
                    Modifier.fillMaxWidth().padding(dimens.contentPadding),
                    enabled,
                    onClick = onClick,
                ) {
                    ButtonContent(buttonText, iconRes)
                }

                ButtonVariant.SECONDARY -> SecondaryButton(
                    Modifier.fillMaxWidth().padding(dimens.contentPadding),
                    enabled,
                    onClick = onClick,
                ) {
                    ButtonContent(buttonText, iconRes)
                }

                ButtonVariant.PROGRESSIVE -> ProgressiveButton(
                    Modifier.fillMaxWidth().padding(dimens.contentPadding),
                    enabled,
                    onClick = onClick,
                ) {
                    ButtonContent(buttonText, iconRes)
                }

                ButtonVariant.PROGRESSIVE_SECONDARY -> ProgressiveSecondaryButton(
                    Modifier.fillMaxWidth().padding(dimens.contentPadding),
                    enabled,
                    onClick = onClick,
                ) {
                    ButtonContent(buttonText, iconRes)
                }

                ButtonVariant.DESTRUCTIVE -> DestructiveButton(
                    Modifier.fillMaxWidth().padding(dimens.contentPadding),
                    enabled,
                    onClick = onClick,
                ) {
                    ButtonContent(buttonText, iconRes)
                }

                ButtonVariant.DESTRUCTIVE_OUTLINE -> DestructiveOutlineButton(
                    Modifier.fillMaxWidth().padding(dimens.contentPadding),
                    enabled,
                    onClick = onClick,
                ) {
                    ButtonContent(buttonText, iconRes)
                }

                ButtonVariant.GENERIC_OUTLINE -> GenericOutlineButton(
                    Modifier.fillMaxWidth().padding(dimens.contentPadding),
                    enabled,
                    onClick = onClick,
                ) {
                    ButtonContent(buttonText, iconRes)
                }
            }
        }
    }
}

/**
 * The label's end padding depends on whether an icon follows. With an icon, the label ends with
 * iconSpacing and the icon starts with another iconSpacing, so the gap between them is twice that
 * value. For example, an iconSpacing of 8dp leaves 16dp between text and icon. Without an icon,
 * the label ends with defaultSpacing instead.
 */
@Composable
private fun ButtonContent(text: String, iconRes: Int?, modifier: Modifier = Modifier) {
    val dimens = LocalDimensions.current
    Text(
        text = text,
        modifier = modifier.padding(end = if (iconRes != null) dimens.iconSpacing else dimens.defaultSpacing),
        textAlign = TextAlign.Center,
    )
    // The icon is drawn only when a resource id is passed. The painter is loaded from that id, so
    // the id must name a drawable that painterResource can load.
    if (iconRes != null) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.padding(start = dimens.iconSpacing),
        )
    }
}
