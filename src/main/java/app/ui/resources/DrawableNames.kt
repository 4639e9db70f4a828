package app.ui.resources

/** AppDrawables under the holder names screens import from app.ui.resources. */
typealias DefaultAvatarResources = AppDrawables
