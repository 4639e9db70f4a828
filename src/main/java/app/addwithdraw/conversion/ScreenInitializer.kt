/*
 * Hides the modal bottom sheet, suspending until the hide animation finishes.
 */
package app.addwithdraw.conversion

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun ScreenInitializer(
    sheetState: ModalBottomSheetState
) {
    sheetState.hide()
}
