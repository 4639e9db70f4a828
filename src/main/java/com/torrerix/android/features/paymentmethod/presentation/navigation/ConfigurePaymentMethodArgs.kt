/*
 * Converts the arguments of the payment-method configuration destination to a navigation route
 * string and rebuilds them from a SavedStateHandle on the destination side. toRoute fills a fixed
 * path-and-query template: the instance is turned into JSON and then encoded with NavArgEncoder,
 * and alvoTraRoute is encoded too. fromSavedStateHandle reverses this by decoding and parsing with
 * Gson. Both methods must use the same argument keys as the route template.
 */
package com.torrerix.android.features.paymentmethod.presentation.navigation

import androidx.lifecycle.SavedStateHandle
import app.common.JsonUtils
import encoding.NavArgEncoder
import app.payment.PaymentMethodInstance
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Any null optional value is written to the route as an empty query value rather than being left
 * out.
 */
data class ConfigurePaymentMethodArgs(
    val operationType: String,
    val paymentMethodId: String,
    val isThirdParty: Boolean = false,
    val paymentMethodInstance: PaymentMethodInstance? = null,
    val alvoTraRoute: String? = null,
    val supportsBridgeDirectWithdraw: Boolean = false,
) {
    fun toRoute(): String {
        // The category is cleared before the instance is serialized into the route argument.
        val encodedInstance = paymentMethodInstance?.copy(category = null)?.let { JsonUtils.toJson(it) }?.let { NavArgEncoder.encode(it) }
        val encodedRoute = alvoTraRoute?.let { NavArgEncoder.encode(it) }
        // Only the instance JSON and alvoTraRoute are encoded, so operationType and
        // paymentMethodId are placed into the path as they are and must not contain route
        // separators.
        return "paymentMethod/configure/{operationType}/{paymentMethodId}?isThirdParty={isThirdParty}&paymentMethodInstanceString={paymentMethodInstanceString}&alvoTraRoute={alvoTraRoute}&supportsBridgeDirectWithdraw={supportsBridgeDirectWithdraw}"
            .replace("{operationType}", operationType)
            .replace("{paymentMethodId}", paymentMethodId)
            .replace("{isThirdParty}", isThirdParty.toString())
            .replace("{paymentMethodInstanceString}", encodedInstance ?: "")
            .replace("{alvoTraRoute}", encodedRoute ?: "")
            .replace("{supportsBridgeDirectWithdraw}", supportsBridgeDirectWithdraw.toString())
    }

    companion object {
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfigurePaymentMethodArgs {
            // checkNotNull throws IllegalStateException when either path argument is missing,
            // because the screen cannot be built without it.
            val operationType = checkNotNull(savedStateHandle.get<String>("operationType"))
            val paymentMethodId = checkNotNull(savedStateHandle.get<String>("paymentMethodId"))

            val isThirdParty = savedStateHandle.get<Boolean>("isThirdParty") ?: true
            val encodedInstance = savedStateHandle.get<String>("paymentMethodInstanceString")
            val decodedInstance = encodedInstance?.let { NavArgEncoder.decode(it) }
            // A malformed or undecodable JSON value makes runCatching return null, so the instance
            // is dropped instead of crashing navigation, and category stays null because toRoute
            // cleared it.
            val paymentMethodInstance = decodedInstance?.let { json ->
                runCatching {
                    Gson().fromJson<PaymentMethodInstance>(
                        json,
                        object : TypeToken<PaymentMethodInstance>() {}.type,
                    )
                }.getOrNull()
            }

            // toRoute writes an empty string when alvoTraRoute is null, and takeIf turns that
            // blank value back into null.
            val alvoTraRoute = savedStateHandle.get<String?>("alvoTraRoute")?.takeIf { it.isNotBlank() }
            val supportsBridgeDirectWithdraw = savedStateHandle.get<Boolean>("supportsBridgeDirectWithdraw") ?: false

            return ConfigurePaymentMethodArgs(
                operationType = operationType,
                paymentMethodId = paymentMethodId,
                isThirdParty = isThirdParty,
                paymentMethodInstance = paymentMethodInstance,
                alvoTraRoute = alvoTraRoute,
                supportsBridgeDirectWithdraw = supportsBridgeDirectWithdraw,
            )
        }
    }
}
