/*
 * Immutable value pairing a state's id and name with its translation tag.
 */
package app.payment

data class StateFromCountry(
    val id: String,
    val name: String,
    val translationTag: String
)
