/*
 * Puts an MfaSheet built with "getDrareraWithdrawUrl" into the sheet content state and then opens
 * the modal sheet, so the sheet already holds that content when it shows.
 */
package app.addwithdraw.conversion

import app.addwithdraw.conversion2.ConversionSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun DrareraUrlLoader(
    sheetState: ModalBottomSheetState,
    sheetContentState: MutableState<ConversionSheetState>
) {
    sheetContentState.value = ConversionSheetState.MfaSheet("getDrareraWithdrawUrl")
    sheetState.show()
}
