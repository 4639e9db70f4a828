package translation

/** A fee-detail row as the sheets list it: its title and its value, both already translated. */
typealias TranslationEntry = Pair<String, String>
