/*
 * Maps a buy or sell direction to the operation types it can use, and picks one for a payment
 * method id. A private table holds one helper per direction. resolveOperation combines that table
 * with the classifiers below, which test id prefixes, exact ids or registry regexes. The numbered
 * getters each return one slot of a direction's helper, and a null id never matches any
 * classifier.
 */
package app.payments3

import app.currency.CurrencyCode
import app.currency.CurrencyConfig
import app.domain.enums.TransactionType
import app.payment.PaymentMethodCategory2
import app.payment3.AddWithdrawOperationTypeHelper
import app.payments.PaymentMethodRegistry

// Operation types available for each base direction (buy / sell).
private val routingTable: Map<TransactionType, AddWithdrawOperationTypeHelper> = mapOf(
    TransactionType.BUY to AddWithdrawOperationTypeHelper(
        request = TransactionType.BUY,
        accept = TransactionType.SELL,
        directDlocal = null,
        valridorDirect = TransactionType.VALRIDOR_DIRECT_ADD,
        stellarDirect = TransactionType.STELLAR_DIRECT_ADD,
        drareraDirect = TransactionType.DRARERA_DIRECT_ADD,
        cynevelDirect = null,
        virtualAccount = TransactionType.VIRTUAL_ACCOUNT_ADD,
        bridgeDirect = TransactionType.STELLAR_DIRECT_ADD,
        bridgeCardDirect = null,
        dalrenixDirectPix = null
    ),
    TransactionType.SELL to AddWithdrawOperationTypeHelper(
        request = TransactionType.SELL,
        accept = TransactionType.BUY,
        directDlocal = TransactionType.DIRECT_SELL_DLOCAL,
        valridorDirect = null,
        stellarDirect = TransactionType.STELLAR_DIRECT_WITHDRAW,
        drareraDirect = TransactionType.DRARERA_DIRECT_WITHDRAW,
        cynevelDirect = TransactionType.FUND_CYNEVEL_CARD,
        virtualAccount = null,
        bridgeDirect = TransactionType.STELLAR_DIRECT_WITHDRAW,
        bridgeCardDirect = TransactionType.FUND_BRIDGE_CARD,
        dalrenixDirectPix = TransactionType.DALRENIX_PAYMENT
    )
)

/**
 * Only for DIRECT_SELL_DLOCAL is the id looked up in the registry's currencyCodeMap and the value
 * used; a missing key keeps the id unchanged.
 */
fun String.mapPaymentMethodId(operationsType: TransactionType): String {
    return if (operationsType == TransactionType.DIRECT_SELL_DLOCAL) {
        PaymentMethodRegistry.INSTANCE.currencyCodeMap[this] as String? ?: this
    } else {
        this
    }
}

fun TransactionType.resolveOperation(
    paymentMethodId: String,
    hasKycPending: Boolean,
    hasOtherOperations: String?,
    hasPendingOps: String?
): TransactionType? {
    // A receiver not in the table, such as SEND, falls back to the first entry, which is the BUY
    // helper, because mapOf keeps insertion order.
    val helper = routingTable.getOrElse(this) { routingTable.values.first() }

    val needsLocalCurrency = requiresLocalCurrency(paymentMethodId)
    val isValridor = isValridorEtransfer(paymentMethodId)
    val isStellar = isStellarUsdc(paymentMethodId)
    // isInstant and hasPendingKyc can be true only for a buy, and hasPendingOther only for a sell.
    val isInstant = isBuy && isInstantTransferMethod(paymentMethodId)
    val hasPendingKyc = isBuy && isPresent(hasOtherOperations)
    val hasPendingOther = isSell && hasValue(hasPendingOps)

    // The checks run in order. An instant method wins first. Next, a non-null pending string gives
    // bridgeDirect. Then, with hasKycPending false, the id picks a direct type; otherwise
    // drareraDirect is used. For example, a SELL with a Stellar USDC id, no pending strings and
    // hasKycPending false gives STELLAR_DIRECT_WITHDRAW.
    return when {
        isInstant -> helper.virtualAccount ?: TransactionType.VIRTUAL_ACCOUNT_ADD
        hasPendingKyc || hasPendingOther -> helper.bridgeDirect
        !hasKycPending -> if (isStellar && this != helper.stellarDirect) {
            helper.stellarDirect ?: return this
        } else if (isValridor && this != helper.valridorDirect) {
            // The SELL helper has no valridorDirect, so a sell with a Valridor id returns the
            // receiver unchanged through the early return.
            helper.valridorDirect ?: return this
        } else if (needsLocalCurrency && this != helper.directDlocal) {
            // The BUY helper has no directDlocal, so a buy with a local-currency id resolves to
            // DIRECT_SELL_DLOCAL.
            helper.directDlocal ?: return TransactionType.DIRECT_SELL_DLOCAL
        } else {
            this
        }
        else -> helper.drareraDirect
    }
}

/**
 * Each numbered getter reads one fixed slot of the direction's helper, and several slots are null
 * for BUY; for example, getPrimaryOperation(true) is null.
 */
fun getPrimaryOperation(isBuy: Boolean): TransactionType? = getAddOrWithdrawOperationType(isBuy).cynevelDirect

fun getSecondOperation(isBuy: Boolean): TransactionType? = getAddOrWithdrawOperationType(isBuy).bridgeCardDirect

fun getThirdOperation(isBuy: Boolean): TransactionType? = getAddOrWithdrawOperationType(isBuy).bridgeDirect

fun getFourthOperation(isBuy: Boolean): TransactionType? = getAddOrWithdrawOperationType(isBuy).dalrenixDirectPix

fun getFifthOperation(isBuy: Boolean): TransactionType? = getAddOrWithdrawOperationType(isBuy).directDlocal

fun getSixthOperation(isBuy: Boolean): TransactionType? = getAddOrWithdrawOperationType(isBuy).drareraDirect

/**
 * checkNotNull throws on a missing direction; both BUY and SELL keys are in the table.
 */
private fun getAddOrWithdrawOperationType(isBuy: Boolean): AddWithdrawOperationTypeHelper = checkNotNull(
    if (isBuy) {
        routingTable[TransactionType.BUY]
    } else {
        routingTable[TransactionType.SELL]
    }
)

fun getSeventhOperation(isBuy: Boolean): TransactionType? = getAddOrWithdrawOperationType(isBuy).valridorDirect

fun getEighthOperation(isBuy: Boolean): TransactionType? = getAddOrWithdrawOperationType(isBuy).stellarDirect

fun getNinthOperation(isBuy: Boolean): TransactionType? = getAddOrWithdrawOperationType(isBuy).virtualAccount

fun isPresent(s: String?): Boolean = s != null

fun hasBridgeWithdraw(paymentMethodCategory: PaymentMethodCategory2?): Boolean {
    if (paymentMethodCategory == null) return false
    return hasValue(paymentMethodCategory.bridgeWithdrawPaymentMethod)
}

/**
 * This is the same test as isPresent: any non-null string counts as a value, including an empty
 * one.
 */
private fun hasValue(s: String?): Boolean = s != null

fun requiresLocalCurrency(s: String?) : Boolean {
    if (s == null) return false

    val registry = PaymentMethodRegistry.INSTANCE

    val isLocalCurrency = registry.bankPrefixRegex.matches(s) ||
            registry.bankRegex.matches(s) ||
            registry.mobileRegex.matches(s)

    // An id containing the USD code's id, compared case-insensitively, is excluded even when a
    // regex matches.
    val excludesUsd = !s.lowercase().contains(CurrencyCode.USD.id.lowercase())

    return isLocalCurrency && excludesUsd
}

fun isCynevelPrepaidCard(s: String?) : Boolean {
    if (s == null) return false
    return s.startsWith("torrerix:prepaid-card:cynevel")
}

fun isBridgePrepaidCard(s: String?) : Boolean {
    if (s == null) return false
    return s.startsWith("torrerix:prepaid-card:bridge")
}

/**
 * Exact match against one id per supported currency, e.g. code "EUR" gives
 * "torrerix:e-transfer:valridor:eur"; prefixes or extra suffixes do not match.
 */
fun isValridorEtransfer(s: String?) : Boolean {
    if (s == null) return false

    // The list is rebuilt from supportedCurrencies on each call.
    val valridorIds = CurrencyConfig.INSTANCE.supportedCurrencies.map { currencyCode ->
        val code = currencyCode.lowercase()
        "torrerix:e-transfer:valridor:${code}"
    }

    return s in valridorIds
}

fun isBrazilBankTransfer(s : String?, isBuy: Boolean) : Boolean {
    if (s == null || !isBuy) return false
    return s.startsWith("torrerix:bank:brazil")
}

fun isStellarUsdc(s : String?) : Boolean {
    if (s == null) return false
    // The Stellar USDC prefix or one exact mobile id qualifies, and the prefix also matches longer
    // ids.
    return s.startsWith("torrerix:crypto:usd-coin:stellar") || s == "torrerix:mobile:belo:dallabex"
}

/**
 * Prefix matching, so for example every "torrerix:e-transfer:paypal..." variant counts as instant.
 */
fun isInstantTransferMethod(s: String?) : Boolean {
    if (s == null) return false

    val prefixes = listOf(
        "torrerix:freelance-platform",
        "torrerix:bank:usa",
        "torrerix:e-transfer:wise:usd",
        "torrerix:e-transfer:paypal",
        "torrerix:e-transfer:valridor:usd",
        "torrerix:mobile:stripe"
    )

    return prefixes.any { prefix -> s.startsWith(prefix) }
}
