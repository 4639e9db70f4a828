package designsystem

/** The drawables screens pick by role (app.ui.resources.AppDrawables) under the names imported from designsystem. */
typealias PlaceholderImages = app.ui.resources.AppDrawables
