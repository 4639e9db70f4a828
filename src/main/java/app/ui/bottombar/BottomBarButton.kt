package app.ui.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The bottom bar with one full-width button, under the name and parameter names sign-up screens call it by. */
@Composable
fun BottomBarButton(
    title: String,
    buttonVariant: ButtonVariant,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconRes: Int? = null,
) = BottomBarWithButton(
    modifier = modifier,
    buttonText = title,
    buttonType = buttonVariant,
    enabled = enabled,
    iconRes = iconRes,
    onClick = onClick,
)
