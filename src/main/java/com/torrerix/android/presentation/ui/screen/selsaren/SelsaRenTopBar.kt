/*
 * Renders the screen's title toolbar, with the title looked up under the NAVBAR_PEER_TRANSFERS key
 * in the layout messages namespace. The back and filter clicks become SelsaRenAction values
 * through onAction. The info click instead changes the caller-owned sheet state and opens the
 * modal sheet from the passed coroutine scope.
 */
package com.torrerix.android.presentation.ui.screen.selsaren

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.component.TitleToolbars
import app.selsaren.compose.SelsaRenSingletons
import di.getDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.LocalizableString
import strings.StringResolver

/**
 * Toolbar with a back button, plus filter and help icons; the filter icon opens the filter and the
 * help icon the shared bottom sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelsaRenTopBar(
    onAction: (SelsaRenAction) -> Unit,
    scope: CoroutineScope,
    delayed: ModalBottomSheetState,
    stateHolder: MutableState<PeerTransferSheet>
) {
    // These layout messages supply the namespace in which the title key is resolved.
    val messages = getDefault().getLayoutMessages()
    TitleToolbars.showTitleToolbarWithActions(
        title = StringResolver.resolve(
            LocalizableString(messages.namespace, "NAVBAR_PEER_TRANSFERS")
        ),
        navigationIcon = { IconButton(
                    onClick = { onAction(SelsaRenAction.Back) },
                    content = SelsaRenSingletons.lambda2
                ) },
        actions = {
            ToolbarActionIcons(
                onFilterClick = { onAction(SelsaRenAction.Filter) },
                onInfoClick = {
                    scope.launch {
                        // The sheet state is switched to NoSheet before show(), so the sheet opens
                        // on that state rather than on whatever sheet was set before. The launch
                        // is needed because show() suspends.
                        stateHolder.setSheetState(PeerTransferSheet.NoSheet)
                        delayed.show()
                    }
                }
            )
        }
    )
}
