/*
 * Labels chart x values as dates by treating each value as an index into the entry's history and
 * formatting that point's timestamp.
 */
package com.torrerix.android.presentation.ui.fragment.chart

import com.torrerix.android.data.remote.model.rates.chart.ChartEntry
import com.torrerix.android.data.remote.model.rates.chart.history
import com.torrerix.android.data.remote.model.rates.chart.timestamp
import app.common.formatDate
import com.torrerix.android.util.logError
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Date

class DateValueFormatter(private val entry: ChartEntry) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // An index outside history, such as x equal to its size, throws; the error is logged and
        // the current date is shown instead.
        val date = try {
            Date(entry.history[value.toInt()].timestamp)
        } catch (e: Exception) {
            logError("Chart-Error", "error: ${e.message}")

            Date()
        }

        return date.formatDate()
    }
}
