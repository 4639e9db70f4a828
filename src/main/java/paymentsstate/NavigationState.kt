package paymentsstate

import app.message.handler.LoadResult

/** The payments graph's state: its start route, once loaded. */
data class NavigationState(
    val startDestination: LoadResult<String> = LoadResult.Empty,
) {
    fun withDestination(destination: LoadResult<String>) = copy(startDestination = destination)
}
