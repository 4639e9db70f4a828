package com.torrerix.android.core.model

/** The fee rows of a legacy operation's details, each already formatted (null: the row is left out). */
data class FeeBreakdown(val variableFee: String?, val fixedFee: String?, val serviceFee: String?, val escrowFee: String?)

/** One field of a payment method instance as the legacy details list it: its title, its value, its translation tag. */
data class PaymentMethodProperty(val title: String, val content: String, val translationTag: String?)
