package app.avatar

/** The drawables screens pick by role (app.ui.resources.AppDrawables) under the names imported from app.avatar. */
typealias DefaultAvatarResources = app.ui.resources.AppDrawables
