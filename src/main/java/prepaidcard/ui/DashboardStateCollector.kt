/*
 * Drives a modal bottom sheet from a flag in the screen state, suspending while the sheet changes.
 */
package prepaidcard.ui

import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.VirtualCardDashboardScreenState
import androidx.compose.material.ModalBottomSheetState

/**
 * Shows or hides the sheet according to [VirtualCardDashboardScreenState.showBottomSheet].
 */
suspend fun DashboardStateCollector(state: VirtualCardDashboardScreenState, sheetAction: ModalBottomSheetState) {
    // Both calls suspend until the sheet animation ends, so this must run inside a coroutine.
    if (state.showBottomSheet)
        sheetAction.show()
    else
        sheetAction.hide()
}
