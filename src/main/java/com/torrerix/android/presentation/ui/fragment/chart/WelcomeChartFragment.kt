/*
 * Shows a welcome-screen chart with one radio button for each configured chart currency. When the
 * view is created it observes RatesViewModel.ratesData and requests rates. Each emission rebuilds
 * the buttons from the filtered, default-ordered chart entries, and selecting one passes that
 * entry and its current rate to ChartFragment.displayData. Button ids are the entries' positions
 * in the ordered list, which is how a checked id maps back to its entry. An error renders with no
 * state, which leaves no buttons and shows an empty-data message.
 */
package com.torrerix.android.presentation.ui.fragment.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import com.torrerix.android.R
import com.torrerix.android.data.remote.model.rates.chart.ChartEntry
import com.torrerix.android.data.remote.model.rates.chart.ChartRate
import com.torrerix.android.data.remote.model.rates.chart.code
import com.torrerix.android.databinding.WelcomeChartBinding
import com.torrerix.android.data.model.Resource
import com.torrerix.android.domain.model.rates.RatesState
import com.torrerix.android.domain.model.rates.chartData
import com.torrerix.android.domain.model.rates.currentRates
import com.torrerix.android.domain.model.rates.entries
import com.torrerix.android.presentation.viewmodel.rates.RatesViewModel
import com.torrerix.android.util.currency.CurrencyDefaults
import com.torrerix.android.util.handleResponse
import com.torrerix.android.util.localization.localize
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomeChartFragment :
    Hilt_WelcomeChartFragment<WelcomeChartBinding>(R.layout.fragment_welcome_chart) {

    private val ratesViewModel: RatesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflateBinding(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The placeholder text and loading overlay alpha are set only the first time the view is
        // initialised, while the observer and the rates request below run on every view creation.
        if (!isViewInitialized()) {
            setViewInitialized(true)
            val f = requireBinding()
            f.chart.setNoDataText("")

            f.loading.container.apply {
                setAlpha(1f)
            }
        }
        observeRates()
        ratesViewModel.getRates()
    }

    private fun observeRates() {
        // Observation is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
        // registered again when the view is recreated.
        ratesViewModel.ratesData.observe(viewLifecycleOwner) {
            handleRates(it)
        }
    }

    private fun handleRates(response: Resource<RatesState>) {

        // On error the chart is rendered with null, which still clears the radio group and then
        // sets the empty-data message.
        response.handleResponse(
            spinner = requireBinding().loading.spinner,
            successBlock = {
                renderChart(it)
            }, errorBlock = {
                renderChart(null)
            })
    }

    private fun renderChart(ratesState: RatesState?) {

        val f = requireBinding()

        //Reset The Radio Group to avoid duplicated elements
        f.radioGroup.setOnCheckedChangeListener(null)
        // The listener is detached first because clearCheck would otherwise report a checked id of
        // -1 to onCurrencyChecked, and get(-1) throws.
        f.radioGroup.clearCheck()
        f.radioGroup.removeAllViews()

        //Get the chart data
        val currencies = ratesState?.chartData?.entries?.filter { chartEntry ->
            chartEntry.code in CurrencyDefaults.chartCurrencies
        }

        //sort the data according to the defaults
        val currencyOrdered = orderCurrencies(currencies)


        // Each button takes its list index as view id; for example the third ordered entry gets id
        // 2.
        currencyOrdered?.forEachIndexed { currencyId, currency ->
            addChartButton(currencyId, currency)
        }

        //Set the radio button Listener
        f.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            onCurrencyChecked(currencyOrdered, ratesState, checkedId)
        }

        //Select the VES radio button by default
        currencyOrdered?.forEachIndexed { currencyId, it ->
            if (it.code == "VES") {
                // The check comes after the listener is attached, so selecting VES draws its chart
                // at once; if VES is absent nothing is checked and the chart stays empty until the
                // user taps a button.
                f.radioGroup.check(currencyId)
            }
        }

        if (ratesState == null) {
            f.chart.setNoDataText(
                localize("LOGIN:ANDROID.CHART_EMPTY_DATA_ERROR")
            )
        }


    }

    private fun addChartButton(currencyId: Int, currency: ChartEntry) {
        val f = requireBinding()

        // The layout is inflated with the group as parent but not attached; the RadioButton found
        // inside it is added to the group below.
        val button = LayoutInflater.from(context).inflate(R.layout.radio_button_chart, f.radioGroup, false)
            .findViewById<RadioButton>(R.id.radio_button)

        val margin = resources.getDimension(R.dimen.margin_1).toInt()
        button.apply {

            val params = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT,
            )

            // Only the index equal to the last position in chartCurrencies also gets a right
            // margin; the comparison uses the full defaults list, not the number of buttons
            // actually added.
            if (currencyId == CurrencyDefaults.chartCurrencies.size - 1) {

                params.setMargins(margin, 0, margin, 0)

            } else {

                params.setMargins(margin, 0, 0, 0)
            }

            layoutParams = params
            // This id is the index that onCurrencyChecked uses to look up the entry.
            id = currencyId
            text = currency.code
            f.radioGroup.addView(this)
        }
    }

    /**
     * Reorder the chart data according to the defaults
     */
    private fun orderCurrencies(currencies: List<ChartEntry>?): MutableList<ChartEntry>? {
        // Entries are written in the order of their index in chartCurrencies, so a filtered list
        // shorter than the defaults keeps the same relative order.
        val currenciesOrdered = currencies?.toMutableList()
        // Maps each default code to its position; an unknown code would sort last through
        // Int.MAX_VALUE, though renderChart has already filtered such codes out.
        val defaultPositionMap =
            CurrencyDefaults.chartCurrencies.withIndex().associate { it.value to it.index }
        // sortedBy is stable, so entries with the same code keep their input order; with defaults
        // [A, B, C] and input [C, A] the result is [A, C]. A null input returns null.
        currencies?.sortedBy { defaultPositionMap[it.code] ?: Int.MAX_VALUE }
            ?.forEachIndexed { position, currencyData ->
                currenciesOrdered?.set(position, currencyData)
            }
        return currenciesOrdered
    }

    private fun onCurrencyChecked(
        currencies: MutableList<ChartEntry>?,
        ratesState: RatesState?,
        checkedId: Int
    ) {

        val f = requireBinding()
        // checkedId equals the entry's position because addChartButton used the index as the view
        // id.
        currencies?.get(checkedId)?.let { currency ->

            //Get the chart rate if exists
            val rate: ChartRate? =
                ratesState?.currentRates?.get(currency.code)
            // When no current rate exists, null is passed and displayData falls back to the
            // entry's own rate.
            displayData(f.selectedCurrencyText, f.chart, currency, rate)
        }

    }

}
