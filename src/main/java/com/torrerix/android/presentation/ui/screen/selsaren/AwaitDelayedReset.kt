/*
 * Hides the modal bottom sheet, keeping the calling coroutine suspended until it is closed.
 */
package com.torrerix.android.presentation.ui.screen.selsaren

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun awaitDelayedReset(delayed: ModalBottomSheetState) {
    delayed.hide()
}
