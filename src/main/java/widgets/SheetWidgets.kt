package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Hides [sheetState] when it enters composition (a screen whose sheet content is "none"). */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HideSheetEffect(sheetState: ModalBottomSheetState) {
    LaunchedEffect(Unit) { sheetState.hide() }
}

/** The colours of a [NoticeCard]. */
class NoticeCardColors(val background: Color, val content: Color)

object NoticeCardDefaults {
    /** A pale yellow notice with dark text. */
    val colors = NoticeCardColors(background = Color(0xFFFFF4D6), content = Color(0xFF3A3000))
}

/** A card that draws attention to [content] (a notice over the screen's content). */
@Composable
fun NoticeCard(colors: NoticeCardColors, content: @Composable () -> Unit) {
    Card(Modifier.padding(16.dp), backgroundColor = colors.background, contentColor = colors.content) {
        Box(Modifier.padding(4.dp)) { content() }
    }
}
