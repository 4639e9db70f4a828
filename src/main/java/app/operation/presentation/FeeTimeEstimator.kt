/*
 * Builds short localized texts for a payment method: how long an operation takes to complete, and
 * a label for the average acceptance time. getTimeToCompleteText chooses by transaction type. It
 * either uses a fixed string from the amount messages category or looks a key up through
 * getTimeToCompleteTextForKey, which reads the FUNDS category and treats an unresolved key as
 * missing. Some types try a list of keys, from most to least specific, until one resolves. The
 * acceptance label reads averageAcceptanceTime from the category, turns a missing or non-positive
 * value into 0, and shows limited-availability text for 0.
 */
package app.operation.presentation

import app.analytics.messages.MessageCategory
import app.di2.getDefault
import app.domain.enums.TransactionType
import app.payment.PaymentMethodCategory
import app.payments3.isDirectBuyOperation
import app.payments3.isDirectSellOperation
import localization.LocalizableString
import localization.resolve

fun getTimeToCompleteText(
    operationType: TransactionType,
    paymentMethodCategoryId: String,
    paymentMethodCategory: PaymentMethodCategory?
): String? {
    // Whatever text is picked, only the part before the first " / " is returned; text without the
    // separator is returned whole, and null passes through.
    return when (operationType) {
        TransactionType.FUND_CYNEVEL_CARD -> {
            LocalizableString(getDefault().amountMessages.category, "TIME_TO_COMPLETE_CYNEVEL").resolve()
        }
        TransactionType.FUND_BRIDGE_CARD -> {
            LocalizableString(getDefault().amountMessages.category, "TIME_TO_COMPLETE_USD_CARD").resolve()
        }
        TransactionType.DIRECT_SELL_DLOCAL -> {
            // The country code goes into the key names below. An id with no country segment gives
            // an empty code, which produces the key "DLOCAL_" before the plain "DLOCAL" fallback.
            val countryCode = getCountryCode(paymentMethodCategoryId)

            val keys = mutableListOf<String>()
            // Mobile wallet ids try a wallet key first. For example, country PHILIPPINES gives
            // TIME_TO_COMPLETE_DLOCAL_PHILIPPINES_WALLET, then
            // TIME_TO_COMPLETE_DLOCAL_PHILIPPINES, then TIME_TO_COMPLETE_DLOCAL.
            if (paymentMethodCategoryId.startsWith("torrerix:mobile")) {
                keys.add("DLOCAL_${countryCode}_WALLET")
            }
            keys.add("DLOCAL_$countryCode")
            keys.add("DLOCAL")

            // The first key whose text resolves wins; if none resolves, the result is null.
            keys.firstNotNullOfOrNull { key ->
                getTimeToCompleteTextForKey(key)
            }
        }
        TransactionType.DRARERA_DIRECT_ADD, TransactionType.DRARERA_DIRECT_WITHDRAW -> {
            val keys = mutableListOf<String>()
            // A null category gives "DRARERA_null", which normally has no text, so lookup falls
            // back to "DRARERA".
            keys.add("DRARERA_${paymentMethodCategory?.drareraPaymentMethod}")
            keys.add("DRARERA")

            keys.firstNotNullOfOrNull { key ->
                getTimeToCompleteTextForKey(key)
            }
        }
        TransactionType.VALRIDOR_DIRECT_ADD -> {
            getTimeToCompleteTextForKey("VALRIDOR")
        }
        TransactionType.VIRTUAL_ACCOUNT_ADD -> {
            getTimeToCompleteTextForKey("VIRTUAL_ACCOUNT_ADD")
        }
        TransactionType.STELLAR_DIRECT_WITHDRAW -> {
            // A time is shown only when isDirectSellOperation accepts the bridge withdraw method.
            // The "stablecoin" method gets its own text, and every other accepted method gets the
            // general bridge text.
            if (isDirectSellOperation(operationType, paymentMethodCategory?.bridgeWithdrawPaymentMethod)) {
                if (paymentMethodCategory?.bridgeWithdrawPaymentMethod == "stablecoin") {
                    LocalizableString(getDefault().amountMessages.category, "TIME_TO_COMPLETE_BRIDGE_STABLECOIN")
                        .resolve()
                } else {
                    LocalizableString(getDefault().amountMessages.category, "TIME_TO_COMPLETE_BRIDGE").resolve()
                }
            } else {
                null
            }
        }
        TransactionType.STELLAR_DIRECT_ADD -> {
            // This mirrors the withdraw branch, but uses the bridge add method and checks it with
            // isDirectBuyOperation.
            if (isDirectBuyOperation(operationType, paymentMethodCategory?.bridgeAddPaymentMethod)) {
                if (paymentMethodCategory?.bridgeAddPaymentMethod == "stablecoin") {
                    LocalizableString(getDefault().amountMessages.category, "TIME_TO_COMPLETE_BRIDGE_STABLECOIN")
                        .resolve()
                } else {
                    LocalizableString(getDefault().amountMessages.category, "TIME_TO_COMPLETE_BRIDGE").resolve()
                }
            } else {
                null
            }
        }
        TransactionType.DALRENIX_PAYMENT -> {
            // This type reuses the PIX key, so it reads TIME_TO_COMPLETE_PIX.
            getTimeToCompleteTextForKey("PIX")
        }
        else -> null
    }?.split(" / ")?.first()
}

/**
 * Produces an upper-case country name with underscores. The wallet names are checked first by
 * substring, so any id containing "maya" maps to PHILIPPINES whatever its other segments are.
 */
private fun getCountryCode(paymentMethodCategoryId: String): String {
    return when {
        // Special cases for payment method IDs that don't follow the standard pattern
        paymentMethodCategoryId.contains("daviplata") -> "COLOMBIA"
        paymentMethodCategoryId.contains("etisalat-cash") -> "EGYPT"
        paymentMethodCategoryId.contains("gcash") -> "PHILIPPINES"
        paymentMethodCategoryId.contains("maya") -> "PHILIPPINES"
        else -> {
            // Take the country segment of the id; bank ids have it one segment earlier
            val regex = Regex(":|-direct-withdraw")
            // E.g. "torrerix:bank:peru:x" gives segment 2 "peru" and then "PERU"; other ids use
            // segment 3, with "-direct-withdraw" also acting as a separator.
            val countryCodeIndex = if (paymentMethodCategoryId.startsWith("torrerix:bank")) 2 else 3
            // A missing segment gives an empty string rather than null, and hyphens become
            // underscores, so a segment "el-salvador" would give EL_SALVADOR.
            regex.split(paymentMethodCategoryId).getOrNull(countryCodeIndex)?.replace("-", "_")?.uppercase().orEmpty()
        }
    }
}

fun getAcceptanceTimeLabel(paymentMethodCategory: PaymentMethodCategory?): String {
    val acceptanceTime = getAverageAcceptanceTime(paymentMethodCategory)
    return formatAcceptanceTimeLabel(acceptanceTime)
}

fun formatAcceptanceTimeLabel(acceptanceTime: Int): String {
    // Only a positive time gets the average-time text. Any time of 0 or less, including the 0 that
    // getAverageAcceptanceTime returns for missing data, gets the limited-availability text
    // instead.
    return if (acceptanceTime > 0) {
        getDefault().amountMessages
            .paymentMethodAverageTime(acceptanceTime.toString())
            .resolve()
    } else {
        LocalizableString(getDefault().amountMessages.category, "REQUEST_LIMITED_AVAILABILITY").resolve()
    }
}

/**
 * A null category, null numbers, a null time, or a time of 0 or less all give 0.
 */
fun getAverageAcceptanceTime(paymentMethodCategory: PaymentMethodCategory?): Int {
    return paymentMethodCategory?.numbers?.averageAcceptanceTime
        ?.takeIf { it > 0 }
        ?: 0
}

private fun getTimeToCompleteTextForKey(key: String): String? {
    val stringKey = "TIME_TO_COMPLETE_$key"
    // A resolved value equal to the full key string is treated as unresolved and returns null,
    // which lets callers fall through to their next key.
    return LocalizableString(MessageCategory.FUNDS, stringKey).resolve().takeIf { it != stringKey }
}
