/*
 * Holds a payment method instance as a tree of immutable values. The instance has an optional
 * Version, which carries an optional Image and an optional Category, and a Category may carry a
 * Parent. CategoryAdapter reads and writes the Category level.
 */
package app.graphql.adapter

import app.graphql.members.*

data class PaymentMethodInstanceWithSiblings(
    val id: String,
    val data: org.json.JSONObject?,
    val categoryId: String,
    val isThirdPartyInstance: Boolean,
    val version: Version?,
    val __typename: String,
) {
    data class Version(
        val id: String,
        val restrictions: List<String>?,
        val image: Image?,
        val category: Category?,
        val __typename: String,
    )

    data class Image(
        val id: String,
        val urls: org.json.JSONObject?,
        val __typename: String,
    )

    data class Category(
        val id: String,
        val translationTag: String?,
        val parent: Parent?,
        val __typename: String,
    )

    data class Parent(
        val id: String,
        val translationTag: String?,
        val __typename: String,
    )
}
