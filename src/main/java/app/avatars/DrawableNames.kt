package app.avatars

/** The drawables screens pick by role (app.ui.resources.AppDrawables) under the names imported from app.avatars. */
typealias DefaultAvatarResources = app.ui.resources.AppDrawables
