/*
 * Reads and writes a client-to-client setting that has a required enabled flag and an optional
 * waiting time. fromJson stores each value by its position in RESPONSE_NAMES and returns the
 * setting when the reader yields no listed name. toJson writes enabled and then waitingTime.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.adapter.PaymentMethod.Client2client as Client2clientConfig
import app.graphql.runtime.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [Client2clientConfig].
 */
object WaitingPeriodAdapter : Adapter<Client2clientConfig> {

    /**
     * enabled uses the non-null BooleanAdapter and is checked with !!, so input without it throws
     * NullPointerException. waitingTime stays null when absent or JSON null. For example, input
     * with enabled true and no waitingTime gives Client2clientConfig(enabled = true, waitingTime =
     * null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Client2clientConfig {
        var enabled: Boolean? = null
        var waitingTime: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> waitingTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> return Client2clientConfig(
                    enabled = enabled!!,
                    waitingTime = waitingTime
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Client2clientConfig) {
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        writer.name("waitingTime")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.waitingTime)
    }

    /**
     * Index 0 must stay enabled and index 1 waitingTime to match fromJson.
     */
    val RESPONSE_NAMES = listOf("enabled", "waitingTime")
}
