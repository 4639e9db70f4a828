package app.virtualaccount.ui

import androidx.compose.runtime.Composable
import app.flags4.ToSUiState

/** The terms screen's preview: its content with no page and no fragment manager. */
internal object VirtualAccountToSComposables {
    val previewContent: @Composable () -> Unit = {
        ToSContent(state = ToSUiState(tosUrl = "", tosActionText = "", isApproved = false), fragmentManager = null, onToSApproved = {}, onBackPressed = {})
    }
}
