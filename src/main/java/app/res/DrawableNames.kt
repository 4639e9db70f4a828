package app.res

/** The drawables screens pick by role (app.ui.resources.AppDrawables) under the names imported from app.res. */
typealias HomeNavIcons = app.ui.resources.AppDrawables
typealias PayoutMethodIcons = app.ui.resources.AppDrawables
