package app.theme

import app.theme2.AppTextStyles

/** The role text styles of the design system (app.theme2). */
val appTypography: AppTextStyles get() = app.theme2.appTypography
