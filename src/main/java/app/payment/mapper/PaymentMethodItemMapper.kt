package app.payment.mapper

import app.payment.CategoryName
import app.payment.PaymentMethodBank

/**
 * Maps a category to a selectable item, using the translation tag as its alias.
 */
fun CategoryName.toPaymentMethodItem(): PaymentMethodBank =
    PaymentMethodBank(
        id = id,
        translationTag = translationTag,
    )

/** The selectable item that the bank list hands on: a bank (its id and translation tag). */
typealias PaymentMethodItem = PaymentMethodBank
