package labels

import localization.LocalizableString

/** The app's texts by feature, as typed lookups over [LocalizableString]'s message namespaces. */
object AppLabels {

    fun current(): AppLabels = this

    fun biometrics(): BiometricsLabels = BiometricsLabels

    object BiometricsLabels {
        /** "You have n attempts remaining" (the singular text for one). */
        fun errorLeftAttempts(attempts: String): LocalizableString =
            LocalizableString.alertMessages.biometricsAttemptsRemaining(attempts)
    }
}
