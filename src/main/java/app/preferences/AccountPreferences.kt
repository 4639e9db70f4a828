/*
 * Account settings where every field is optional and defaults to null.
 */
package app.preferences

data class AccountPreferences(
    val id: String? = null,
    val language: String? = null,
    val localCurrencyId: String? = null,
    val timezone: String? = null,
    val hideBalances: Boolean? = null,
)
