package com.torrerix.android.databinding

import android.view.View
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ui.binding2.GeneratedBinding
import com.github.mikephil.charting.charts.LineChart
import com.torrerix.android.R

/**
 * The data binding of `fragment_welcome_chart` (the rates' chart, `WelcomeChartFragment`): the chart, the
 * selected currency's title, the currencies' radio group and the loading overlay (its container and spinner);
 * no variables.
 */
class WelcomeChartBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val chart: LineChart = root.findViewById(R.id.chart)
    val selectedCurrencyText: TextView = root.findViewById(R.id.selected_currency_text)
    val radioGroup: RadioGroup = root.findViewById(R.id.radio_group)
    val loading = Loading(root.findViewById(R.id.loading))

    /** The included loading overlay. */
    class Loading(val container: View) {
        val spinner: ProgressBar = container.findViewById(R.id.spinner)
    }

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun o() = false

    override fun q() {}
}
