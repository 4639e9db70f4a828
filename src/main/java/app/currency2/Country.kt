/*
 * Describes a country with its phone code and an optional phone regex and image.
 */
package app.currency2

data class Country(
    val id: String,
    val name: String,
    val translationTag: String,
    val phoneCode : String,
    val phoneRegex: String? = null,
    val image: String? = null)
