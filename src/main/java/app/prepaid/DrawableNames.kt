package app.prepaid

/** The drawables screens pick by role (app.ui.resources.AppDrawables) under the names imported from app.prepaid. */
typealias PlaceholderImages = app.ui.resources.AppDrawables
