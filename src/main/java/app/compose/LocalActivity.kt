package app.compose

/** The hosting activity, as [app.ui.LocalActivity] provides it. */
val LocalActivity get() = app.ui.LocalActivity
