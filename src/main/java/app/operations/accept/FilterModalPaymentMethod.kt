/*
 * Immutable value for one payment method category in a filter modal, with its linked version and
 * instance id lists.
 */
package app.operations.accept

data class FilterModalPaymentMethod(
    val canAccept: Boolean,
    val categoryId: String,
    val categoryTranslationTag: String,
    val imageUrl: String,
    val versionIds: List<String>,
    val instanceIds: List<String>
)
