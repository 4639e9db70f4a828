package app.resources

/** Where a font is looked up among the app's resources: its resource type. */
enum class FontSource(val resourceType: String) { Font("font") }
