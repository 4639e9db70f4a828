package biometrics.activity

/** The app's root activity (app.base.BaseActivity), as BiometricsActivity names it. */
typealias BaseActivity = app.base.BaseActivity
