package localization

/** The text of a translation tag, or [default] when there is no tag. */
fun requestLocalizedMessage(translationTag: String?, default: String = ""): String =
    translationTag?.let { StringResolver.resolve(LocalizableString(it)) } ?: default
