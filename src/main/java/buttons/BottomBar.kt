package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.bottombar.BottomBarWithButton

/** The style of a bottom-bar button. */
typealias ActionButtonVariant = app.ui.bottombar.ButtonVariant

/** The bottom bar with one full-width button; [topContent] stands above the button. */
@Composable
fun bottomBarWithButton(
    text: String,
    variant: ActionButtonVariant,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconRes: Int? = null,
    topContent: (@Composable () -> Unit)? = null,
) = BottomBarWithButton(
    modifier = modifier,
    buttonText = text,
    buttonType = variant,
    enabled = enabled,
    iconRes = iconRes,
    onClick = onClick,
    topContent = topContent,
)
