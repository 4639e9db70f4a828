/*
 * Holds the prepaid card user load result and isAddFoundsAvailable, which defaults to false.
 */
package app.cards.state

import app.message.handler.LoadResult

data class PrepaidCardLandingState(
    val prepaidCardUserResponse: LoadResult<*> = LoadResult.Empty,
    val isAddFoundsAvailable: Boolean = false,
)
