package com.torrerix.android.presentation.ui.custom

import android.content.Context
import android.widget.TextView
import app.common.formatDate
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.torrerix.android.R
import com.torrerix.android.data.remote.model.rates.chart.ChartEntry
import com.torrerix.android.data.remote.model.rates.chart.code
import com.torrerix.android.data.remote.model.rates.chart.history
import com.torrerix.android.data.remote.model.rates.chart.timestamp
import com.torrerix.android.util.currency.CurrencyDefaults
import com.torrerix.android.util.formatDecimals
import java.util.Date

/**
 * The rates' chart's marker (`ChartFragment` builds one per shown currency, layout `marker_view`):
 * the touched day's rate in that currency, with the decimals the chart's title uses, and its date.
 */
class ChartMarkerView(context: Context, layoutResource: Int, private val currency: ChartEntry) :
    MarkerView(context, layoutResource) {

    private val markerText: TextView = findViewById(R.id.marker_text)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val decimals = if (CurrencyDefaults.highPrecisionCurrencies.contains(currency.code)) 5 else 2
        val date = currency.history.getOrNull(e.x.toInt())?.let { Date(it.timestamp).formatDate() }
        markerText.text = listOfNotNull(
            "${currency.symbol}${e.y.toDouble().formatDecimals(decimals)} ${currency.code}",
            date,
        ).joinToString("\n")
        super.refreshContent(e, highlight)
    }
}
