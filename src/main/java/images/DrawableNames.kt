package images

/** The drawables screens pick by role (app.ui.resources.AppDrawables) under the names imported from images. */
typealias PlaceholderImages = app.ui.resources.AppDrawables
