package routing

/* Which verification the verification navigation starts at (WALLET or BRIDGE). */
typealias VerificationType = app.domain.transfer.VerificationType
