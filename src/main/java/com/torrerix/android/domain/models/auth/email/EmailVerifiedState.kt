package com.torrerix.android.domain.models.auth.email

/** Whether the backend took an e-mail verification (sent the e-mail, or confirmed the address). */
data class EmailVerifiedState(val isVerified: Boolean)
