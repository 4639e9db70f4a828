package design

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/** What a banner tells: information, which the user may close when [isClosable]. */
sealed class BannerType {
    data class Info(val isDismissed: Boolean, val isClosable: Boolean) : BannerType()
}

/** A banner's kind, optional [title] and [message]. */
class BannerState(val type: BannerType, val title: String?, val message: AnnotatedString)

@Composable
fun rememberBannerState(type: BannerType, title: String?, message: AnnotatedString) =
    remember(type, title, message) { BannerState(type, title, message) }

/** A notice across the screen: the state's title and message, with a close button when it may be closed. */
@Composable
fun Banner(modifier: Modifier, state: BannerState, onClose: () -> Unit) {
    val info = state.type as BannerType.Info
    Card(modifier, backgroundColor = Color(0xFFE8F1FD)) {
        Row(Modifier.padding(12.dp)) {
            androidx.compose.foundation.layout.Column(Modifier.weight(1f)) {
                state.title?.let { Text(it) }
                Text(state.message)
            }
            if (info.isClosable) IconButton(onClick = onClose) { Icon(Icons.Default.Close, contentDescription = null) }
        }
    }
}

/** A bottom sheet with nothing to show: hidden when it enters composition. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EmptyBottomSheet(sheetState: ModalBottomSheetState) = widgets.HideSheetEffect(sheetState)
