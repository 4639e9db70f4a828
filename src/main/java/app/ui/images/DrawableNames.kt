package app.ui.images

/** The drawables screens pick by role (app.ui.resources.AppDrawables) under the names imported from app.ui.images. */
typealias PlaceholderImages = app.ui.resources.AppDrawables
