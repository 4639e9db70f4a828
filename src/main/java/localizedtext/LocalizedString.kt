package localizedtext

/** A text to look up (localization.LocalizableString) under the name the peer screen uses. */
typealias LocalizedString = localization.LocalizableString
