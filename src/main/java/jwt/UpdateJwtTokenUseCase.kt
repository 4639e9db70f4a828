package jwt

/** The sign-up confirmation's name for token.UpdateJwtTokenUseCase. */
typealias UpdateJwtTokenUseCase = token.UpdateJwtTokenUseCase
