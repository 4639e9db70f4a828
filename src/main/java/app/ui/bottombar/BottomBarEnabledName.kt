package app.ui.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import localization.LocalizableString

/** BottomBarWithButton with its enabled flag under the name the send amount step gives it. */
@Composable
fun BottomBarWithButton(
    text: LocalizableString,
    variant: ButtonVariant,
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = BottomBarWithButton(text = text, variant = variant, onClick = onClick, modifier = modifier, enabled = isEnabled)

/** BottomBarWithButton under the parameter names the request amount step gives it. */
@Composable
fun BottomBarWithButton(
    buttonText: LocalizableString,
    buttonVariant: ButtonVariant,
    onButtonClick: () -> Unit,
    isButtonEnabled: Boolean,
    modifier: Modifier = Modifier,
) = BottomBarWithButton(text = buttonText, variant = buttonVariant, onClick = onButtonClick, modifier = modifier, enabled = isButtonEnabled)
