package app.ui.bottombar

/** The drawables screens pick by role (app.ui.resources.AppDrawables) under the names imported from app.ui.bottombar. */
typealias DefaultAvatarResources = app.ui.resources.AppDrawables
