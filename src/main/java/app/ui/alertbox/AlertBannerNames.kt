package app.ui.alertbox

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The banner's members and composables under the names its callers use.
 */

/** The kind's colour pair (its `color`), under the getter name the banner reads. */
@Composable
fun AlertBannerType.getColor(): AlertBoxColor = color

val AlertBannerType.isShowIcon: Boolean get() = showIcon
val AlertBannerType.isShowClose: Boolean get() = showClose

/** The banner of [state] (AlertBannerScreen), called with its state as `state`. */
@Composable
fun AlertBannerScreen(
    modifier: Modifier = Modifier,
    state: AlertBannerState,
    onClose: () -> Unit = {},
) = AlertBannerScreen(modifier = modifier, alertBannerState = state, onClose = onClose)

/** The banner of [state] (AlertBannerScreen). */
@Composable
fun AlertBanner(
    modifier: Modifier = Modifier,
    state: AlertBannerState,
    elevation: Dp = 0.dp,
    shape: Shape = MaterialTheme.shapes.medium,
    onClose: () -> Unit = {},
) = AlertBannerScreen(modifier = modifier, alertBannerState = state, elevation = elevation, shape = shape, onClose = onClose)

/** Sheet content for "no sheet": an empty box that hides [sheetState] when it is composed. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EmptyBoxAndHide(sheetState: ModalBottomSheetState) = sheetState.emptyBoxAndHide()
