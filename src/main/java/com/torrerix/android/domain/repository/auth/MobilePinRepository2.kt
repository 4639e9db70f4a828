/*
 * Forwards removing, setting up and validating the mobile PIN to the PIN source; validation maps
 * to the source's verify call.
 */
package com.torrerix.android.domain.repository.auth

import app.auth.MobilePinSource
import kotlinx.coroutines.flow.Flow

class MobilePinRepository2 internal constructor(
    private val dataSource: MobilePinSource,
) : MobilePinRepository {
    override fun removeMobilePin() = dataSource.removeMobilePin()

    override fun setupMobilePin(pin: String) = dataSource.setupMobilePin(pin)

    override fun validatePin(pin: String) = dataSource.verifyMobilePin(pin)
}
