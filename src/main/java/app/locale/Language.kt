package app.locale

/** The app's languages go by this name here too; the enum is app.language.Language. */
typealias Language = app.language.Language
