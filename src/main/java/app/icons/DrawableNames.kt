package app.icons

/** The drawables screens pick by role (app.ui.resources.AppDrawables) under the names imported from app.icons. */
typealias IconResources = app.ui.resources.AppDrawables
