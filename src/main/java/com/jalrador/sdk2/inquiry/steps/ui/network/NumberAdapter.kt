/*
 * Moshi adapter that reads any JSON value and yields a Number, turning whole-valued doubles into
 * Int and anything non-numeric into null.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

object NumberAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): Number? {
        return when (val value = reader.readJsonValue()) {
            is Number -> when (value) {
                is Double -> if (value.compareTo(value.toInt().toDouble()) == 0) value.toInt() else value
                is Int -> value
                else -> null
            }
            else -> null
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: Number?) {}
}
