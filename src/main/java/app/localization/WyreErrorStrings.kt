/*
 * Spanish error and address-field texts for accounts, built once on first access.
 */
package app.localization

object WyreErrorStrings {
    val errors: Map<String, String> by lazy(WyreErrorStringsLoader)
}
