package security

/** The outcome of turning the biometric lock on: whether the mobile PIN was on then, and whether the user must log in again. */
data class BiometricsSetupResult(val isMobilePinOn: Boolean, val shouldLogOut: Boolean = false)
