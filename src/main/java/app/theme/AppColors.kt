package app.theme

/** The theme's colours go by this name here too; the object is app.theme2.AppColors. */
typealias AppColors = app.theme2.AppColors
