package app.ui.bottombar

/** The kind of a bottom-bar button under the name `ButtonType`. */
typealias ButtonType = ButtonVariant
