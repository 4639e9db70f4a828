package bottombar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant

/** The bottom bar with one full-width button, with its text as `title` (the confirm-password step's form). */
@Composable
fun BottomBarButton(
    title: String,
    buttonVariant: ButtonVariant,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = BottomBarWithButton(modifier = modifier, buttonText = title, buttonType = buttonVariant, enabled = enabled, onClick = onClick)
