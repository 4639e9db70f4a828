/*
 * Turns a stored payment method instance into display data, falling back to a resolved category
 * name when the user set no alias.
 */
@file:JvmName("PaymentMethodDisplayMapper")

package app.auth.state

import app.payment.PaymentMethodInstance
import localization.LocalizableString
import localization.StringResolver

/**
 * A non-null alias is used as is; categoryName keeps the raw translation tag, not the resolved
 * text.
 */
fun PaymentMethodInstance.toDisplayData(): PaymentMethodDisplayData {
    return PaymentMethodDisplayData(
        id = id,
        categoryIcon = categoryIcon,
        displayName = alias ?: StringResolver.resolve(
            LocalizableString(category?.translationTag ?: "")
        ),
        categoryName = category?.translationTag ?: ""
    )
}
