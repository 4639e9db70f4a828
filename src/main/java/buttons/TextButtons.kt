package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import localization.LocalizableString

/** A bottom-bar button of a kind with a text (the mediation screen's confirm-receipt button). */
@Composable
fun AppButton(text: LocalizableString, type: ButtonType, onClick: () -> Unit, modifier: Modifier = Modifier) =
    ActionButton(text = text, variant = type, onClick = onClick, modifier = modifier)
