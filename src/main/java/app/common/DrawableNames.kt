package app.common

/** The drawables screens pick by role (app.ui.resources.AppDrawables) under the names imported from app.common. */
typealias DefaultAvatarResources = app.ui.resources.AppDrawables
