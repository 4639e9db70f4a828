package com.torrerix.android.features.paymentmethod.data.mapper

import app.payment.PaymentMethodField
import com.google.gson.Gson
import org.json.JSONObject

/** The fields of a version's schema ("properties"): each property parsed as a field, keyed by its name, as the category form reads them. */
internal fun toPaymentMethodFields(properties: JSONObject?): List<PaymentMethodField> =
    properties?.keys()?.asSequence()?.mapNotNull { key ->
        properties.optJSONObject(key)?.let { Gson().fromJson(it.toString(), PaymentMethodField::class.java).copy(key = key) }
    }?.toList() ?: emptyList()
