/*
 * Gson model for a named rate held as a string, with an untyped methods list.
 */
package app.chart.model

import com.google.gson.annotations.SerializedName

data class CurrencyRate(
    @SerializedName("name")
    val name: String,
    @SerializedName("rate")
    val rate: String,
    @SerializedName("methods")
    val methods: List<Any>
)
