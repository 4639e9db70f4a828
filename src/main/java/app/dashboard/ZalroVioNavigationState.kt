/*
 * Wraps the load result of a Route; it has no default, so every caller must supply one.
 */
package app.dashboard

import app.message.handler.LoadResult

data class ZalroVioNavigationState(
	val navigationRoute: LoadResult<Route>
)
