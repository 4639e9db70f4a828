/*
 * Expands the bottom sheet by setting the shared sheet state to true.
 */
package app.home

import androidx.compose.runtime.MutableState

internal class OpenBottomSheetCallback(private val sheetState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        sheetState.setSheetExpanded(true)
    }
}
