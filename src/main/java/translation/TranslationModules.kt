package translation

import messages.MessageCategory

/** The text namespaces by the module names the send / request input screen reads them under. */
class TranslationModules {
    class Module(val namespace: MessageCategory)

    val sendRequest = Module(MessageCategory.SEND_OR_REQUEST)
}

fun translationModules(): TranslationModules = TranslationModules()
