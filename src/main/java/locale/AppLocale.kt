package locale

import localization.LocalizableString
import localization.MessageArg
import messages.MessageCategory

/**
 * The text namespaces by the role the screens read them under (`appLocale().login.namespace`):
 * log-in and auth texts are in LOGIN, the shared form texts in SEND_OR_REQUEST, validation
 * messages in ERRORS.
 */
class AppLocale {
    open class Section(val namespace: MessageCategory)

    class Validation : Section(MessageCategory.ERRORS) {
        fun invalidEmail(email: String): LocalizableString =
            LocalizableString(namespace, "FORM_REGEX_EMAIL", mapOf("name" to MessageArg.Literal(email)))
    }

    val login = Section(MessageCategory.LOGIN)
    val auth = Section(MessageCategory.LOGIN)
    val common = Section(MessageCategory.SEND_OR_REQUEST)
    val validation = Validation()
}

private val appLocale by lazy { AppLocale() }

fun appLocale(): AppLocale = appLocale
