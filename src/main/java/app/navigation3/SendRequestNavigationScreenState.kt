/*
 * Screen state whose start-destination load result begins as LoadResult.Empty.
 */
package app.navigation3

import app.message.handler.LoadResult

data class SendRequestNavigationScreenState(
    val startDestinationResponse: LoadResult<String> = LoadResult.Empty,
)
