package app.paymentmethod.kind

import app.home2.PayoutMethod
import app.withdraw.payment.AutomaticWithdrawPaymentMethodInstance

fun AutomaticWithdrawPaymentMethodInstance.toPaymentMethodType(): PayoutMethod? {
    val cat = paymentMethodCategoryId
    // Order matters: a set torrerixUserEmail wins over any category prefix, and a category matching
    // no prefix yields null.
    return when {
        torrerixUserEmail != null -> PayoutMethod.NON_US_TORRERIX_USER
        cat.startsWith("torrerix:prepaid-card:bridge") -> PayoutMethod.VIRTUAL_CARD
        cat.startsWith("torrerix:crypto:usd-coin") -> PayoutMethod.STABLECOIN
        else -> null
    }
}
