package app.ui.alertbox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.ModalBottomSheetState

@Composable
fun ModalBottomSheetState.emptyBoxAndHide() {
    Box(
        modifier = Modifier.padding(1.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Keyed on Unit, so hide() runs once when this box first enters composition and not on each
        // recomposition.
        LaunchedEffect(Unit) {
            this@emptyBoxAndHide.hide()
        }
    }
}
