package app.resources

/** The drawables components pick by role (app.ui.resources.AppDrawables). */
typealias DefaultAvatarResources = app.ui.resources.AppDrawables
