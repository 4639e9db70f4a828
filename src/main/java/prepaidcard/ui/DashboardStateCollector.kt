package prepaidcard.ui

import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.VirtualCardDashboardScreenState
import k0.I0_2
import k0.j
import k0.o

/**
 * Shows or hides the sheet according to [VirtualCardDashboardScreenState.showBottomSheet].
 */
suspend fun DashboardStateCollector(state: VirtualCardDashboardScreenState, sheetAction: I0_2) {
    // Calls exactly one of the two actions on each collection; the sheet state follows the flag,
    // never both.
    if (state.showBottomSheet)
        sheetAction.o()
    else
        sheetAction.j()
}
