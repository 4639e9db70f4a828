/*
 * Pairs a category id with a translation tag; both are non-null strings.
 */
package app.payment

data class CategoryName(
    val id: String,
    val translationTag: String,
)
