/*
 * Confirms a device by handing the given code to the resend source and returning its result
 * unchanged.
 */
package com.torrerix.android.domain.repository.auth

import app.auth.ResendSource

class DeviceVerificationRepository internal constructor(
    private val verifyDeviceDataSource: ResendSource,
) : DeviceRepository {
    override fun confirmDevice(code: String) = verifyDeviceDataSource.resend(code)
}
