/*
 * Maps the GraphQL PaymentMethod adapter into PaymentMethodCategory2, with helper extensions
 * converting its nested versions, fees, direct fees, numbers, commissions and client-to-client
 * settings. toPaymentProvider calls each helper on its nullable sub-object, turning null lists
 * into empty lists, dropping null elements and replacing missing flags with false.
 */
package app.mapper

import app.common.JsonUtils
import app.currency.convert.toCurrency
import app.graphql.adapter.PaymentMethod
import app.payment.PaymentMethodCategory2
import app.payment.PaymentMethodCommission
import app.payment.PaymentMethodDirectFee
import app.payment.PaymentMethodFee
import java.math.BigDecimal

fun PaymentMethod.toPaymentProvider(): PaymentMethodCategory2 {
    // Dlocal-free Drarera add and withdraw support are derived from whether the matching payment
    // method value is non-null and non-empty, and the logo URL is looked up by the "logo" key in
    // the image urls JSON.
    return PaymentMethodCategory2(
        id = this.id,
        name = this.name ?: "",
        translationTag = this.translationTag,
        imageUrl = this.image?.urls?.let { JsonUtils.getStringOrNull(it, "logo") },
        currency = this.currency?.currencyData?.toCurrency(),
        versions = this.versions?.mapNotNull { it?.toProviderVersion() } ?: emptyList(),
        fees = this.fees?.mapNotNull { it?.toFee() } ?: emptyList(),
        commissions = this.commissions?.mapNotNull { it?.toCommission() } ?: emptyList(),
        directFees = this.directFees?.toDirectFees(),
        numbers = this.numbers?.toNumbers(),
        supportsThirdPartyInstance = this.supportsThirdPartyInstance ?: false,
        supportsDrareraAdd = !this.drareraPaymentMethod.isNullOrEmpty(),
        supportsDrareraWithdraw = !this.drareraWithdrawPaymentMethod.isNullOrEmpty(),
        isLeaf = this.isLeaf ?: false,
        lazyBankSelection = this.lazyBankSelection ?: false,
        directPaymentMethodId = this.directWithdrawCategory?.id,
        bridgeWithdrawPaymentMethod = this.directWithdrawCategory?.bridgeWithdrawPaymentMethod,
        bridgeAddPaymentMethod = this.bridgeAddPaymentMethod,
        drareraPaymentMethod = this.drareraPaymentMethod,
        clientToClientEnabled = this.client2client?.toClientSettings(),
    )
}

fun PaymentMethod.Version.toProviderVersion(): app.payment.PaymentMethodCategory.Version {
    // A missing enabled flag counts as disabled.
    return app.payment.PaymentMethodCategory.Version(
        id = this.id,
        currency = this.currency?.currencyData?.toCurrency(),
        isEnabled = this.enabled ?: false,
    )
}

fun PaymentMethod.Fee.toFee(): PaymentMethodFee {
    // Each amount is parsed into BigDecimal from its toString text, so a value printed as 0.1
    // becomes exactly 0.1; a null amount becomes zero.
    return PaymentMethodFee(
        id = this.id,
        amount = this.amount?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
        takerAmount = this.takerAmount?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
        type = this.type
    )
}

/**
 * fixedFee is parsed from its text the same way, while variableFee is copied unchanged.
 */
fun PaymentMethod.DirectFees.toDirectFees(): PaymentMethodDirectFee {
    return PaymentMethodDirectFee(
        fixedFee = BigDecimal(this.fixedFee.toString()),
        paymentMethodId = this.paymentMethodId,
        userId = this.userId,
        variableFee = this.variableFee,
    )
}

fun PaymentMethod.Numbers.toNumbers() = app.payment.PaymentMethodCategory.Numbers(
    id = this.id,
    acceptanceRate = this.acceptanceRate,
    averageAcceptanceTime = this.averageAcceptanceTime,
    score = this.score,
)

/**
 * Missing taker or service percentages default to 0.0.
 */
fun PaymentMethod.Commission.toCommission() = PaymentMethodCommission(
    id = this.id,
    takerPercentage = this.takerPercentage ?: 0.0,
    servicePercentage = this.servicePercentage ?: 0.0,
)

// Waiting time arrives in milliseconds and is exposed in whole minutes
fun PaymentMethod.Client2client?.toClientSettings() = this?.let {
    val waitingTime = it.waitingTime
    // Without a waiting time no settings are returned, even when enabled is set; a null receiver
    // also yields null.
    if (waitingTime != null) {
        // 60 * 1000 is the milliseconds in one minute, so 120000 ms divides to 2 before being
        // turned into text.
        app.payment.PaymentMethodCategory.ClientToClientEnabled(
            enabled = it.enabled,
            waitingTimeInMinutes = (waitingTime / (60 * 1000)).toString()
        )
    } else {
        null
    }
}
