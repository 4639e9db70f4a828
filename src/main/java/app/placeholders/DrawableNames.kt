package app.placeholders

/** The drawables screens pick by role (app.ui.resources.AppDrawables) under the names imported from app.placeholders. */
typealias PlaceholderImages = app.ui.resources.AppDrawables
