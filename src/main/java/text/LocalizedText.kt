package text

/** A text key in its namespace goes by this name here too; it is localization.LocalizableString. */
typealias LocalizedText = localization.LocalizableString
