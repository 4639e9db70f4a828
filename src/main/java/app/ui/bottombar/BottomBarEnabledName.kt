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
