package verificationmodel

/* Which verification VerificationActivity shows (WALLET or BRIDGE). */
typealias VerificationType = app.domain.transfer.VerificationType
