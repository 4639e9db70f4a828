/*
 * Passes the given code straight to the repository's confirmDevice and returns its result, as this
 * SendPasswordResetUseCase implementation.
 */
package com.torrerix.android.domain.usecases.auth

import com.torrerix.android.domain.repository.auth.DeviceRepository

class KountVerifyDeviceUseCaseImpl(
    private val kountVerifyDeviceRepository: DeviceRepository
) : SendPasswordResetUseCase {
    override fun invoke(
        code: String
    ) = kountVerifyDeviceRepository.confirmDevice(code)
}
