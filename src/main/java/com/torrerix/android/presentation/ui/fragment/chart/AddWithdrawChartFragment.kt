/*
 * Shows a rates chart for the add/withdraw screens. Once its view exists, it asks the rates view
 * model for rates and observes the response. handleResponse drives the loading spinner and picks
 * the success branch or the error branch. On success, the first chart entry whose code is among
 * the default chart currencies is drawn with that code's current rate. If no entry matches, or the
 * response is an error, the chart's no-data text is set to the localized empty-data message.
 */
package com.torrerix.android.presentation.ui.fragment.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.torrerix.android.R
import com.torrerix.android.data.remote.model.rates.chart.code
import com.torrerix.android.databinding.WelcomeChartBinding
import com.torrerix.android.domain.model.rates.chartData
import com.torrerix.android.domain.model.rates.currentRates
import com.torrerix.android.domain.model.rates.entries
import com.torrerix.android.presentation.viewmodel.rates.RatesViewModel
import com.torrerix.android.util.currency.CurrencyDefaults
import com.torrerix.android.util.handleResponse
import com.torrerix.android.util.localization.localize
import dagger.hilt.android.AndroidEntryPoint

/**
 * The rates' chart of the legacy add/withdraw screens: the first of the chart's currencies that the rates
 * hold, with
 * its current rate; without rates, the chart's empty text. Nothing in the tree opens it (listed in `add_withdraw_nav`).
 */
@AndroidEntryPoint
class AddWithdrawChartFragment :
    Hilt_AddWithdrawChartFragment<WelcomeChartBinding>(R.layout.fragment_welcome_chart) {

    /**
     * Scoped to this fragment, so the same view model outlives view recreation while the fragment
     * lives.
     */
    private val ratesViewModel: RatesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        // Tied to the view's lifecycle, so the observer is dropped with the view and added again
        // when a new view is made.
        ratesViewModel.ratesData.observe(viewLifecycleOwner) { response ->
            response.handleResponse(binding.loading.spinner, successBlock = { rates ->
                val currency = rates.chartData?.entries?.firstOrNull { it.code in CurrencyDefaults.chartCurrencies }
                if (currency != null) {
                    // For example, with entries [A, B] where only B is a chart currency, B is
                    // drawn. Its rate is null when currentRates is absent or has no value for B,
                    // and it is passed on as it is.
                    displayData(binding.selectedCurrencyText, binding.chart, currency, rates.currentRates?.get(currency.code))
                } else {
                    binding.chart.setNoDataText(localize("LOGIN:ANDROID.CHART_EMPTY_DATA_ERROR"))
                }
            }, errorBlock = {
                binding.chart.setNoDataText(localize("LOGIN:ANDROID.CHART_EMPTY_DATA_ERROR"))
            })
        }
        // Called after the observer is registered, so the answer reaches it. A new request goes
        // out each time the view is made.
        ratesViewModel.getRates()
    }
}
