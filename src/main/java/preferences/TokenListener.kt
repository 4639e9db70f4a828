package preferences

/** The splash screen's name for a preferences change listener. */
typealias TokenListener = PreferenceChangeListener
