package user

/** The signed-in user stream (app.user.GetMeUserUseCase), as MeUserSyncUseCase names it. */
typealias GetMeUserUseCase = app.user.GetMeUserUseCase
