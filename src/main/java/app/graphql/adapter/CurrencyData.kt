package app.graphql.adapter

import app.graphql.members.*

/**
 * Only symbol may be null; precision is a plain Int.
 */
data class CurrencyData(
    val id: String,
    val name: String,
    val symbol: String?,
    val translationTag: String,
    val precision: Int,
)
