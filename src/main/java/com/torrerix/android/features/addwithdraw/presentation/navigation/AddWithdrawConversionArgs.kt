/*
 * Carries the addWithdraw/conversion navigation arguments: toRoute writes them into a route
 * string, and the SavedStateHandle constructor reads them back, requiring the method, type and
 * third-party flag.
 */
package com.torrerix.android.features.addwithdraw.presentation.navigation

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import addwithdraw.navigation.ConversionMode
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class AddWithdrawConversionArgs(
    val conversionMethod: ConversionMethod,
    val type: ConversionMode,
    val isThirdParty: Boolean,
    val amount: BigDecimal? = null,
    val isPayLocal: Boolean = false,
) : Parcelable {

    /**
     * Throws IllegalStateException if conversionMethod, type or isThirdParty is absent, or if
     * fromRouteString returns null; an amount that is not a number becomes null and a missing
     * payLocal becomes false.
     */
    constructor(savedStateHandle: SavedStateHandle) :
            this(
                conversionMethod =
                    checkNotNull(
                        savedStateHandle.get<String>("conversionMethod")?.let {
                            ConversionMethod.fromRouteString(it)
                        }
                    ),
                type =
                    checkNotNull(savedStateHandle["type"]),
                isThirdParty =
                    checkNotNull(savedStateHandle["isThirdParty"]),
                amount = savedStateHandle.get<String>("amount")?.toBigDecimalOrNull(),
                isPayLocal = savedStateHandle["payLocal"] ?: false,
            )

    fun toRoute(): String {
        // A null amount is written as "null", which the constructor reads back as null.
        return "addWithdraw/conversion/${conversionMethod.routeValue}/$type/$isThirdParty" +
                "?amount=$amount" +
                "?payLocal=$isPayLocal"
    }
}
