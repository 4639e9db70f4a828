/*
 * Serves referral settings by returning the injected fetch data source's result as is.
 */
package app.invite.data

import app.api2.FetchApi
import referral.ReferralSettings

class ReferralSettingsRepository(
    private val referralSettingsDataSource: FetchApi<ReferralSettings>,
) : ReferralSettingsSource {
    override fun observeReferralSettings() = referralSettingsDataSource.fetch()
}
