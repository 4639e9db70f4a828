/*
 * Holds the SelsaRenFilterInfo together with the list of peer countries it applies to.
 */
package app.filter2

import app.currency2.Country
import app.operations.accept.SelsaRenFilterInfo

data class SelsaRenFilterState(
    val selsaRenFilterInfo: SelsaRenFilterInfo,
    val peerCountries: List<Country>,
)
