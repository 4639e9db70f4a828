package Rc

/** The drawables screens pick by role (app.ui.resources.AppDrawables) under the names imported from Rc. */
typealias Drawables = app.ui.resources.AppDrawables
