/*
 * Fees, card cost and replace request load results, all Empty by default.
 */
package app.cards.state

import app.message.handler.LoadResult

data class ReplaceCardScreenState(
    val feesResponse: LoadResult<*> = LoadResult.Empty,
    val cardCost: LoadResult<*> = LoadResult.Empty,
    val replaceCardResponseState: LoadResult<*> = LoadResult.Empty
)
