/*
 * Pairs one country with a flag saying whether it is selected.
 */
package app.filter2

import app.currency2.Country

data class CountrySelectionInfo(
    val country: Country,
    val isSelected: Boolean,
)
