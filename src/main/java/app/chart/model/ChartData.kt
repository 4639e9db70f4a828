/*
 * Gson root for chart responses, holding the series list under "data".
 */
package app.chart.model

import com.google.gson.annotations.SerializedName

data class ChartData(
    @SerializedName("data")
    val data: List<Currency>
)
