package app.ui.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A modal sheet's content when it has nothing to show: a
 * one-pixel spacer (the layout needs some content), and the sheet hidden if it is open.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBottomSheetHidden(bottomSheetState: ModalBottomSheetState) {
    LaunchedEffect(bottomSheetState.isVisible) {
        if (bottomSheetState.isVisible) bottomSheetState.hide()
    }
    Spacer(Modifier.height(1.dp))
}
