package app.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * More design-system pieces under the names screens use from app.ui.component.
 */

/** The scope of a modal bottom sheet's content. */
typealias ModalBottomSheetScope = ColumnScope

/** The app's snackbar host (TorrerixSnackbarHost). */
@Composable
fun AppSnackbarHost(hostState: SnackbarHostState) =
    com.torrerix.android.common.presentation.ui.component.TorrerixSnackbarHost(hostState)

/** A section's heading text. */
@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) = components.ScreenTitle(text, modifier)

/** ColoredTagWithText: [text] in a tag coloured by [changeDirection]. */
@Composable
fun coloredTagWithText(
    text: String,
    changeDirection: ChangeDirection,
    isFullRounded: Boolean = false,
    shouldShowBorder: Boolean = true,
    modifier: Modifier = Modifier,
) = ColoredTagWithText(text, changeDirection, isFullRounded, shouldShowBorder, modifier)
