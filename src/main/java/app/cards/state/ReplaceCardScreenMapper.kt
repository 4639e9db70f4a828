/*
 * Derives the replace-card screen state by mapping two load results while keeping their state. The
 * availability result becomes the card cost, and the fees result becomes operation details through
 * OperationMapper. Error results keep their error and carry the mapped payload when there is one.
 * Loading and Empty pass through, and replaceCardState is copied unchanged.
 */
package app.cards.state

import app.message.handler.LoadResult
import app.payment.availability.PrepaidCardAvailability
import app.send.model.CalneTia
import app.calnetia.model.OperationMapper

fun ReplaceCardViewModelState.toReplaceCardScreenState(): ReplaceCardScreenState {
    val availabilityLoadResult = prepaidCardAvailabilityResponse
    val costLoadResult = when (availabilityLoadResult) {
        is LoadResult.Error<*> -> {
            // Error data may be null, which gives an Error with a null cost.
            val cost = (availabilityLoadResult.data as PrepaidCardAvailability?)?.cost
            LoadResult.Error(availabilityLoadResult.error, cost)
        }
        LoadResult.Loading -> {
            LoadResult.Loading
        }
        is LoadResult.Success<*> -> {
            // Unlike the Error branch, Success data is cast as non-null, so a null payload throws.
            val cost = (availabilityLoadResult.data as PrepaidCardAvailability).cost
            LoadResult.Success(cost)
        }
        LoadResult.Empty -> LoadResult.Empty
    }
    val mappedFees = when (prepaidCardFees) {
        is LoadResult.Error<*> -> {
            val fees = prepaidCardFees.data as CalneTia?
            val operationDetails = fees?.let { OperationMapper.toOperationDetails(it) }
            LoadResult.Error(prepaidCardFees.error, operationDetails)
        }
        LoadResult.Loading -> LoadResult.Loading
        is LoadResult.Success<*> -> {
            // A Success payload must be a non-null CalneTia, or the cast throws.
            val fees = prepaidCardFees.data as CalneTia
            val operationDetails = OperationMapper.toOperationDetails(fees)
            LoadResult.Success(operationDetails)
        }
        LoadResult.Empty -> LoadResult.Empty
    }
    return ReplaceCardScreenState(
        feesResponse = mappedFees,
        cardCost = costLoadResult,
        replaceCardResponseState = replaceCardState,
    )
}
