/*
 * Renders one currency's price history into an MPAndroidChart LineChart and writes its formatted
 * rate into a label. displayData turns each history point into an Entry and wraps the entries in a
 * styled cubic LineDataSet. It then sets up the axes, marker and animation on the main thread and
 * assigns the data last. Subclasses pass their layout id through to BaseFragment and call
 * displayData whenever a currency is chosen. Each call replaces the chart's data instead of adding
 * to it.
 */
package com.torrerix.android.presentation.ui.fragment.chart

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.torrerix.android.R
import com.torrerix.android.data.remote.model.rates.chart.ChartEntry
import com.torrerix.android.data.remote.model.rates.chart.ChartRate
import com.torrerix.android.data.remote.model.rates.chart.code
import com.torrerix.android.data.remote.model.rates.chart.history
import com.torrerix.android.data.remote.model.rates.chart.rate
import com.torrerix.android.data.remote.model.rates.chart.value
import com.torrerix.android.presentation.ui.custom.ChartMarkerView
import com.torrerix.android.presentation.ui.fragment.BaseFragment
import com.torrerix.android.util.currency.CurrencyDefaults
import com.torrerix.android.util.formatDecimals
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class ChartFragment<T : ViewDataBinding>(private val layoutID: Int) : BaseFragment<T>(layoutID) {


    /**
     * display all chart data
     * @param selectedCurrencyText label that shows the selected rate
     * @param chart chart container
     * @param currency chart entry
     * @param rate current rate, if any
     */
    fun displayData(
        selectedCurrencyText: TextView,
        chart: LineChart,
        currency: ChartEntry,
        rate: ChartRate?
    ) {
        // Runs in the fragment's lifecycleScope, so the work is cancelled if the fragment is
        // destroyed first; requireContext and getColor inside it need the fragment to still be
        // attached.
        lifecycleScope.launch {

            // Codes listed in highPrecisionCurrencies get five decimals and all others get two;
            // this precision is used only for the title text, not for the plotted values.
            val decimalToDisplay = if (CurrencyDefaults.highPrecisionCurrencies.contains(currency.code)) {
                5
            } else 2
            // A live rate passed in takes precedence; when it is null the entry's own rate is
            // shown instead.
            val displayedRate = rate?.value ?: currency.rate
            val title =
                "${currency.symbol}${
                    displayedRate.formatDecimals(decimalToDisplay)
                } ${currency.code}"
            // The x value is the list index, not a timestamp, so a 30-point history gives x values
            // 0 to 29; DateValueFormatter maps each index back to its timestamp for the labels.
            val axes: ArrayList<Entry> = ArrayList()


            //fill axes with the history: index on the x axis, value on the y axis
            currency.history.forEachIndexed { index, data ->
                axes.add(
                    Entry(
                        index.toFloat(),
                        data.value.toFloat()
                    )
                )
            }

            LineDataSet(axes, currency.code).apply {

                setDrawValues(false)
                setDrawFilled(true)
                setDrawCircles(false)
                lineWidth = 3f
                // Color.RED is fully opaque, so its alpha is 255 and the fill is drawn without
                // extra transparency.
                fillAlpha = Color.alpha(Color.RED)

                mode = LineDataSet.Mode.CUBIC_BEZIER
                //Add color to de fill side of the chart
                if (Utils.getSDKInt() >= 18) {
                    // fill drawable only supported on api level 18 and above

                    fillDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.gradient_chart)
                } else {
                    fillColor = getColor(R.color.colorPrimary)
                }

                // The legend is disabled, so the alignment and orientation set below show no
                // effect unless isEnabled is turned back on.
                chart.legend.apply {
                    isEnabled = false
                    verticalAlignment = Legend.LegendVerticalAlignment.TOP
                    horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                    orientation = Legend.LegendOrientation.HORIZONTAL
                    setDrawInside(false)
                }
            }.also { axes ->
                withContext(Dispatchers.Main) {
                    //Adding settings to xAxes
                    chart.xAxis.apply {

                        labelRotationAngle = 0f
                        position = XAxis.XAxisPosition.BOTTOM
                        setDrawGridLines(false)
                        // With x values from 0 to size-1, a maximum of size leaves one empty unit
                        // at the right edge; for 30 points the axis runs to 30.
                        axisMaximum = currency.history.size.toFloat()
                        //Format the x values as dates
                        valueFormatter = DateValueFormatter(currency)

                    }
                    // The left axis keeps its range but hides grid and labels, and the right axis
                    // is disabled below, so no y labels are shown at all.
                    chart.axisLeft.apply {
                        setDrawGridLines(false)
                        setDrawLabels(false)
                    }

                    withContext(Dispatchers.Main) {
                        selectedCurrencyText.text = title

                        //Set data
                        chart.data = LineData(axes)

                        chart.axisRight.isEnabled = false                    // disable right Axis
                        chart.setTouchEnabled(true)                          // enable touch interaction
                        chart.setPinchZoom(true)

                        //Remove the chart description
                        chart.description.text = ""

                        // A new marker is built on each call with the current entry, so
                        // highlighted points describe the currency just drawn.
                        val mv = ChartMarkerView(requireContext(), R.layout.marker_view, currency)
                        chart.marker = mv

                        //Add animation to chart
                        chart.animateX(300, Easing.EaseInExpo)
                    }
                }
            }

        }
    }
}
