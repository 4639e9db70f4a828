/*
 * Wraps a ModalBottomSheetState as a suspending function of a CoroutineScope, so calling it with
 * any scope just shows the sheet.
 */
package com.torrerix.android.presentation.ui.screen.selsaren

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class CollectOnEvent(
    private val delayedAction: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delayedAction.show()
    }
}
