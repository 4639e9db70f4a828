/*
 * Immutable payment method instance record; every field except id and markedAsDefault is nullable.
 */
package app.operations.accept

data class FilterPaymentMethodInstance(
    val id: String,
    val markedAsDefault: Boolean,
    val versionId: String?,
    val categoryId: String?,
    val ancestorId: String?,
    val ancestorTranslationTag: String?
)
