package cardstate

import app.account.state.PrepaidCardUser
import app.account.state.buildFlowUrl
import app.message.handler.LoadResult
import app.prepaidcard.status.PrepaidCardDeliveredScreenState

/** The delivered card's view-model state: the card user's load. */
data class CardScreenState(val prepaidCardUser: LoadResult<*> = LoadResult.Empty) {
    fun withResult(result: LoadResult<*>) = copy(prepaidCardUser = result)
}

/** The delivered screen's state, under the name its view model gives it. */
typealias AddWithdrawNavigationScreenState = PrepaidCardDeliveredScreenState

/** The card user's load becomes the load of the card's tracking page (the card partner's flow for that user). */
object NavigationStateMapper {
    const val CARD_FLOW_HOST = "https://apicards.mamutpay.ar"

    fun map(state: CardScreenState): AddWithdrawNavigationScreenState = PrepaidCardDeliveredScreenState(
        when (val result = state.prepaidCardUser) {
            is LoadResult.Success<*> -> LoadResult.Success(buildFlowUrl(result.data as PrepaidCardUser?, CARD_FLOW_HOST))
            is LoadResult.Error<*> -> LoadResult.Error(result.error, (result.data as PrepaidCardUser?)?.let { buildFlowUrl(it, CARD_FLOW_HOST) })
            else -> result
        },
    )
}
