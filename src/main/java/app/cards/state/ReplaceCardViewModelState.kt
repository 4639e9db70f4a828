/*
 * Raw availability, fees and replace request load results that toReplaceCardScreenState maps for
 * display.
 */
package app.cards.state

import app.message.handler.LoadResult

data class ReplaceCardViewModelState(
    val prepaidCardAvailabilityResponse: LoadResult<*> = LoadResult.Empty,
    val prepaidCardFees: LoadResult<*> = LoadResult.Empty,
    val replaceCardState: LoadResult<*> = LoadResult.Empty,
)
