package com.torrerix.android.domain.models.auth.kount

/** The older device check's answer: whether the backend confirmed the device with the code. */
data class KountVerifyResult(val verified: Boolean)
