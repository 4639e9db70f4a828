/*
 * Holds the chosen transaction filter, ALL by default, and the refreshing flag.
 */
package app.dashboard

data class BlendActivityState(
  val selectedFilter: TransactionFilter = TransactionFilter.ALL,
  val isRefreshing: Boolean = false
)
