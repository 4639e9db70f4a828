package app.invite.data

import app.api2.FetchApi

class ReferralSettingsRepository(
    private val referralSettingsDataSource: FetchApi,
) : ReferralSettingsSource {
    /**
     * Delegates directly to fetch with no caching or transformation.
     */
    override fun observeReferralSettings() = referralSettingsDataSource.fetch()
}
