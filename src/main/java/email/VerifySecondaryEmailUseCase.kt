package email

/** Confirms the secondary e-mail with the code from its link (VerifySecondaryEmail); emits whether it is verified. */
typealias VerifySecondaryEmailUseCase = app.signup.VerifyEmailCode
