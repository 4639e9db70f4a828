/*
 * Converts a conversion target to a route string and back, and makes it Parcelable so it can also
 * be passed as a parcel. A category writes a bracketed marker followed by its id, while a prepaid
 * card writes a marker alone. fromRouteString recognises these markers and returns null for
 * anything else.
 */
package com.torrerix.android.features.addwithdraw.presentation.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ConversionMethod : Parcelable {

    val routeId: String

    fun toRouteString(): String

    companion object {
        /**
         * Category markers are checked first, so a string containing both a category marker and a
         * card marker decodes as a category. replace strips every copy of the marker, so
         * "[paymentMethodCategory]abc" gives PaymentMethodCategory("abc").
         */
        fun fromRouteString(routeString: String): ConversionMethod? = when {
            routeString.contains("[paymentMethodCategory]") -> PaymentMethodCategory(
                paymentMethodId = routeString.replace("[paymentMethodCategory]", "")
            )

            routeString.contains("[prepaidCardVirtual]") -> PrepaidCard(
                isVirtual = true
            )

            routeString.contains("[prepaidCard]") -> PrepaidCard(
                isVirtual = false
            )

            else -> null
        }
    }

    @Parcelize
    data class PaymentMethodCategory(
        private val paymentMethodId: String
    ) : ConversionMethod {
        /**
         * PaymentMethodCategory("abc") encodes to "[paymentMethodCategory]abc", which
         * fromRouteString turns back into an equal object.
         */
        override fun toRouteString(): String = "[paymentMethodCategory]${routeId}"

        override val routeId: String
            get() = paymentMethodId
    }

    @Parcelize
    data class PrepaidCard(
        val isVirtual: Boolean
    ) : ConversionMethod {
        override fun toRouteString(): String = when (isVirtual) {
            true -> "[prepaidCardVirtual]"
            false -> "[prepaidCard]"
        }

        /**
         * These ids match the ones openPaymentMethod maps back to PrepaidCard.
         */
        override val routeId: String
            get() = when (isVirtual) {
                true -> "torrerix:prepaid-card:bridge"
                false -> "torrerix:prepaid-card:cynevel"
            }
    }
}
