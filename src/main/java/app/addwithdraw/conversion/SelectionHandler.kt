/*
 * Handles a field selection: first hides the coach mark now showing, then, if a
 * REQUEST_PIX_SELECTION card state exists and REQUEST_SELECTION was picked, scrolls to the end.
 */
package app.addwithdraw.conversion

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import sh.CoachMarkController
import app.payment.model.ConversionField
import app.payment.model.AddWithdrawConversionScreenState

internal suspend fun SelectionHandler(
    coachMarkController: CoachMarkController,
    field: Any?,
    scrollState: ScrollState,
    screenState: State<AddWithdrawConversionScreenState>
) {
    coachMarkController.hideCoachMark()

    val state = screenState.value
    val pixSelectionField = state.coachMarkCardStates.containsKey(ConversionField.REQUEST_PIX_SELECTION)
    if (pixSelectionField && field == ConversionField.REQUEST_SELECTION) {
        // maxValue is the furthest scroll offset, so the animation stops with the bottom of the
        // content in view.
        val maxScroll = scrollState.maxValue
        scrollState.animateScrollTo(maxScroll)
    }
}
