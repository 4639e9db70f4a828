package drawables

/** The drawables screens pick by role (app.ui.resources.AppDrawables) under the names imported from drawables. */
typealias IconResources = app.ui.resources.AppDrawables
