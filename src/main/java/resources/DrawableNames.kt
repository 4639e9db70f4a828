package resources

/** The drawables screens pick by role (app.ui.resources.AppDrawables) under the names imported from resources. */
typealias PlaceholderImages = app.ui.resources.AppDrawables
typealias DefaultAvatarResources = app.ui.resources.AppDrawables
typealias Drawables = app.ui.resources.AppDrawables
typealias IconResources = app.ui.resources.AppDrawables
