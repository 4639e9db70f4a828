/*
 * Holds the load result for the payments navigation start destination, initially empty.
 */
package feature.flags

import app.message.handler.LoadResult

data class PaymentsNavigationScreenState(
    val startDestinationResponse: LoadResult<String> = LoadResult.Empty
)
