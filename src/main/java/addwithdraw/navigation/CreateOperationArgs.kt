/*
 * Carries the values for the create-operation screen and converts them in both directions: toRoute
 * builds the navigation route, toBundle writes the same values under fixed keys, and the
 * SavedStateHandle constructor reads them back. The keys and route placeholders must stay in step
 * across all three, or the constructor throws on a value it cannot find.
 */
package addwithdraw.navigation

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.domain.enums.TransactionType
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Amounts and ids are held as strings exactly as they go into the route; nothing here parses or
 * validates them.
 */
data class CreateOperationArgs(
    val paymentMethodId: String,
    val operationType: TransactionType,
    val localAmount: String,
    val walletAmount: String,
    val isThirdParty: Boolean,
    val currencyIcon: String,
    val paymentMethodInstancePuri: String,
    val paymentMethodName: String,
    val walletCurrencyId: String,
    val localCurrencyId: String,
    val quoteHash: String,
    val alvoTraId: String?
) {
    /**
     * Every field except alvoTraId is required; a missing one throws IllegalStateException.
     * The keys must match those written by toBundle.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        paymentMethodId = checkNotNull(savedStateHandle.get<String>("paymentMethodId")),
        operationType = checkNotNull(savedStateHandle.get<TransactionType>("operationType")),
        localAmount = checkNotNull(savedStateHandle.get<String>("localAmount")),
        walletAmount = checkNotNull(savedStateHandle.get<String>("walletAmount")),
        isThirdParty = checkNotNull(savedStateHandle.get<Boolean>("isThirdParty")),
        currencyIcon = checkNotNull(savedStateHandle.get<String>("currencyIcon")),
        paymentMethodInstancePuri = checkNotNull(savedStateHandle.get<String>("paymentMethodInstancePuri")),
        paymentMethodName = checkNotNull(savedStateHandle.get<String>("paymentMethodName")),
        walletCurrencyId = checkNotNull(savedStateHandle.get<String>("walletCurrencyId")),
        localCurrencyId = checkNotNull(savedStateHandle.get<String>("localCurrencyId")),
        quoteHash = checkNotNull(savedStateHandle.get<String>("quoteHash")),
        alvoTraId = savedStateHandle.get<String>("alvoTraId")
    )

    fun toRoute(): String {
        // URLEncoder form-encodes, so a space becomes "+", while Uri.encode used for
        // paymentMethodName below turns a space into "%20".
        val encodedCurrencyIcon =
            URLEncoder.encode(currencyIcon, StandardCharsets.UTF_8.toString())

        // Other path values go in unencoded, so none may contain "/", "?" or "&". Only currencyIcon
        // and paymentMethodName are encoded, e.g. "a/b.png" becomes "a%2Fb.png".
        var route =
            "addWithdraw/conversion/paymentMethodInstances/createOperationScreen/$paymentMethodId/$operationType/$localAmount/$walletAmount/$isThirdParty/$paymentMethodInstancePuri/${Uri.encode(paymentMethodName)}/$walletCurrencyId/$localCurrencyId/$quoteHash?currencyIcon=${encodedCurrencyIcon}"

        // A null or empty alvoTraId adds nothing, so the constructor later reads null; a non-empty
        // one is appended unencoded, e.g. "abc" gives "...?currencyIcon=x&alvoTraId=abc".
        if (!alvoTraId.isNullOrEmpty())
            route += "&alvoTraId=${alvoTraId}"

        return route
    }

    /**
     * operationType is stored as Serializable and read back as TransactionType. alvoTraId
     * may be stored as null.
     */
    fun toBundle() : Bundle {
        return Bundle().apply {
            putString("paymentMethodId", paymentMethodId)
            // This compiles only because TransactionType is Serializable; in the route the same
            // value appears through its toString instead.
            putSerializable("operationType", operationType)
            putString("localAmount", localAmount)
            putString("walletAmount", walletAmount)
            putBoolean("isThirdParty", isThirdParty)
            putString("currencyIcon", currencyIcon)
            putString("paymentMethodInstancePuri", paymentMethodInstancePuri)
            putString("paymentMethodName", paymentMethodName)
            putString("walletCurrencyId", walletCurrencyId)
            putString("localCurrencyId", localCurrencyId)
            putString("quoteHash", quoteHash)
            // putString accepts null, so this key is written even when alvoTraId is absent, unlike
            // the route, which leaves it out.
            putString("alvoTraId", alvoTraId)
        }
    }
}
