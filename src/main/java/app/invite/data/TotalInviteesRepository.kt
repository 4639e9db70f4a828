/*
 * Returns the result of fetchAll on a Double-typed fetch-all data source, unchanged.
 */
package app.invite.data

import app.api2.FetchAllApi

class TotalInviteesRepository(
    private val totalInviteesDataSource: FetchAllApi<Double>,
) : TotalInviteesSource {
    override fun observeTotalInvitees() = totalInviteesDataSource.fetchAll()
}
