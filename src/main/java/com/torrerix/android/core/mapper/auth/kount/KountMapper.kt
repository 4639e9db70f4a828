package com.torrerix.android.core.mapper.auth.kount

import app.mutations.KountDeviceVerificationMutation
import com.torrerix.android.domain.models.auth.kount.KountVerifyResult

/** The device-check mutation's result as [KountVerifyResult]: verified only when the backend answered true. */
object KountMapper {
    fun toKountVerified(data: KountDeviceVerificationMutation.Data?) =
        KountVerifyResult(data?.kountDeviceVerification == true)
}
