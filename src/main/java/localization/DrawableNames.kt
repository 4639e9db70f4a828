package localization

/** The drawables screens pick by role (app.ui.resources.AppDrawables) under the names imported from localization. */
typealias DefaultAvatarResources = app.ui.resources.AppDrawables
