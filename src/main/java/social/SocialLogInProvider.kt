package social

/** The social log-in providers go by this name here too; the enum is app.di.SocialProvider. */
typealias SocialLogInProvider = app.di.SocialProvider
