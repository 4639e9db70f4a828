package di

import messages.MessageCategory

/** The text namespaces screens reach through `appComponent().localization()`. */
class TextComponent {
    class Localization {
        /** The log-in and MFA texts. */
        fun bundle(): MessageCategory = MessageCategory.LOGIN
    }

    fun localization(): Localization = Localization()
}

private val textComponent = TextComponent()

fun appComponent(): TextComponent = textComponent
