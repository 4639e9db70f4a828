/*
 * Gson model for one chart series: its name and symbol, its current rate as a string, and its
 * dated rate points.
 */
package app.chart.model

import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("name")
    val name: String,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("currentRate")
    val currentRate: String,
    @SerializedName("data")
    val data: List<Data>
)
