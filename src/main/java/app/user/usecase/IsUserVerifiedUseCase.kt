package app.user.usecase

/* The user-verified check (verification.IsUserVerifiedUseCase) under the name the card landing's view model imports. */
typealias IsUserVerifiedUseCase = verification.IsUserVerifiedUseCase
