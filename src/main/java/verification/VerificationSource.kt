package verification

/* Which verification a screen starts (WALLET or BRIDGE: app.domain.transfer.VerificationType) under the names its callers import. */
typealias VerificationSource = app.domain.transfer.VerificationType
typealias VerificationType = app.domain.transfer.VerificationType
