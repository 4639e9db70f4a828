package lib.config.vars

import localization.LocalizedStrings

/**
 * The texts the app downloads at start: a text by its key,
 * or the caller's fallback while the downloaded texts have none for the key (their lookup then answers the key).
 */
class RemoteVars private constructor() {

    fun getVarsRemote(key: String, fallback: String?): String? =
        LocalizedStrings.get(key).takeUnless { it.isBlank() || it == key } ?: fallback

    companion object {
        private val instance = RemoteVars()

        fun getInstance() = instance
    }
}
