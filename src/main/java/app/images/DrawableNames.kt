package app.images

/** The drawables screens pick by role (app.ui.resources.AppDrawables) under the names imported from app.images. */
typealias PlaceholderImages = app.ui.resources.AppDrawables
