package app.resources

/** The drawables screens pick by role (app.ui.resources.AppDrawables) under the names imported from app.resources. */
typealias PlaceholderImages = app.ui.resources.AppDrawables
typealias CommonIcons = app.ui.resources.AppDrawables
