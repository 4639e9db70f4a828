package icons

/** The drawables screens pick by role (app.ui.resources.AppDrawables) under the names imported from icons. */
typealias DefaultAvatarResources = app.ui.resources.AppDrawables
typealias IconResources = app.ui.resources.AppDrawables
