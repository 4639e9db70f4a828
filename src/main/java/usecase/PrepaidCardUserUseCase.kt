package usecase

/** The user's prepaid card user (app.card.usecase.PrepaidCardUserSource) under the name the card status view models import. */
typealias GetPrepaidCardUserUseCase = app.card.usecase.PrepaidCardUserSource
