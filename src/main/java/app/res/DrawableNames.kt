package app.res

/** The drawables screens pick by role (app.ui.resources.AppDrawables) under the names imported from app.res. */
typealias PayoutMethodIcons = app.ui.resources.AppDrawables
