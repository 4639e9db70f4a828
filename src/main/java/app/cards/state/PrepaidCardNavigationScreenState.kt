/*
 * Navigation route as a load result, Empty by default, plus a finishActivity flag.
 */
package app.cards.state

import app.message.handler.LoadResult

data class PrepaidCardNavigationScreenState(
    val navigationRoute: LoadResult<*> = LoadResult.Empty,
    val finishActivity: Boolean = false
)
