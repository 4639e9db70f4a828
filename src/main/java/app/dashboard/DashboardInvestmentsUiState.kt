/*
 * Tracks balance and activity groups as separate load results, plus a currency code defaulting to
 * the airUsd id.
 */
package app.dashboard

import app.currency2.Currency
import app.message.handler.LoadResult

data class DashboardInvestmentsUiState(
  val balance: LoadResult<*> = LoadResult.Loading,
  val currencyCode: String = Currency.airUsd.id,
  val activityGroups: LoadResult<*> = LoadResult.Loading,
) {
  /**
   * True while either load is still Loading, so a fresh state starts as loading.
   */
  val isLoading: Boolean
    get() = balance is LoadResult.Loading || activityGroups is LoadResult.Loading
}
