package com.torrerix.android.data.model

/**
 * One value of a payment-method instance as the legacy confirm-sell summary shows it: the schema field's
 * id, title and text tag, the instance's value ([content]) and the field's place ([presentationOrder]). Also read (by
 * Gson) straight from a schema property, which names the same keys.
 */
data class PaymentMethodLabel(
    val id: String?,
    val title: String?,
    val translationTag: String?,
    val content: String?,
    val presentationOrder: Int,
)
