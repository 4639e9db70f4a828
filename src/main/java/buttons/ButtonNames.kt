package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import localization.LocalizableString
import strings.StringResolver

/** The kind of a button (its bottom-bar variant) under the name `ButtonType`. */
typealias ButtonType = app.ui.bottombar.ButtonVariant

/** The bottom-bar button with the text of [text]; [testTag] names it for tests. */
@Composable
fun ActionButton(
    text: LocalizableString,
    variant: ActionButtonVariant,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    testTag: String? = null,
) = app.ui.bottombar.BottomBarButton(
    title = StringResolver.resolve(text),
    buttonVariant = variant,
    onClick = onClick,
    modifier = if (testTag == null) modifier else modifier.testTag(testTag),
    enabled = enabled,
)
