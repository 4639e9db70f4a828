package translation

/** The text lookup goes by this name here too; it is strings.StringResolver. */
typealias StringResolver = strings.StringResolver
