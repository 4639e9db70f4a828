package app.designsystem

/** The drawables screens pick by role (app.ui.resources.AppDrawables) under the names imported from app.designsystem. */
typealias IconResources = app.ui.resources.AppDrawables
