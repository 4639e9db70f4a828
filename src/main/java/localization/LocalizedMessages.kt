package localization

/** [details] The text of a translation tag, or [default] when there is no tag (written from TransactionDetailsKt's calls). */
fun requestLocalizedMessage(translationTag: String?, default: String = ""): String =
    translationTag?.let { StringResolver.resolve(LocalizableString(it)) } ?: default
