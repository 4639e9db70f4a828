/*
 * Turns each load state of the user lookup into the dashboard view model's balance field; one
 * instance is created per fetch and writes straight into that model's UI state.
 */
package com.torrerix.android.features.zalrovio.presentation.viewmodel

import app.formatting.BalanceFormatter
import app.message.handler.LoadResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class BlendUserCollector(
    private val model: DashboardInvestmentsViewModel,
) : FlowCollector<LoadResult<ZalroVioUserDomain?>> {
    /**
     * model.run makes the view model the receiver, so applyUserState can reach its internal
     * _uiState.
     */
    override suspend fun emit(value: LoadResult<ZalroVioUserDomain?>) = model.run { applyUserState(value) }

    private fun DashboardInvestmentsViewModel.applyUserState(
        value: LoadResult<ZalroVioUserDomain?>,
    ) {
        // A successful emission replaces the balance with a formatted value; other states pass through
        _uiState.update { current ->
            current.copy(
                balance = if (value is LoadResult.Success<*>) {
                    LoadResult.Success(BalanceFormatter.format(value.successDataOrNull()))
                } else {
                    // The cast changes only the type parameter, so the same non-success instance
                    // is stored as the balance state.
                    value.recast()
                },
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <R> LoadResult<*>.recast(): LoadResult<R> = this as LoadResult<R>
}
