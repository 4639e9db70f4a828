package app.domain.enums

/** The simplified operation type (BUY, SELL, SEND, REQUEST, NOT_AVAILABLE) under the name the activity item uses. */
typealias TransactionType2 = PaymentMethodType
