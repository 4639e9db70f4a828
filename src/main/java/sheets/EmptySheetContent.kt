package sheets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The body of a modal sheet with nothing to show: a one-dp box (the sheet needs
 * content), and the sheet is hidden while it stands.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EmptySheetContent(sheetState: ModalBottomSheetState) {
    LaunchedEffect(Unit) { if (sheetState.isVisible) sheetState.hide() }
    Box(Modifier.size(1.dp))
}
