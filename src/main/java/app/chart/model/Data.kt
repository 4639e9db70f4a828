/*
 * One chart point with a Long date and a Double rate, parsed by Gson.
 */
package app.chart.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("date")
    val date: Long,
    @SerializedName("rate")
    val rate: Double
)
