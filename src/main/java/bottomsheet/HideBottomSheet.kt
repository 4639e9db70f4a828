/*
 * Hides a caller's modal sheet as a side effect of being composed.
 */
package bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Hides [sheetState] once this enters composition. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HideBottomSheet(sheetState: ModalBottomSheetState) {
    // Keyed on Unit, so the hide runs once per entry into composition.
    LaunchedEffect(Unit) { sheetState.hide() }
}
