/*
 * Holds Portuguese texts for an update step during login, such as accepting new terms, migrating
 * data and confirming a full name, as a lazily built read-only map.
 */
package app.localization2

object UpdateMessages {
    val messages: Map<String, String> by lazy {
        // The entries are plain text with no placeholders or markup, and UPDATE_INFO_TITLE and
        // UPDATE_INFO_TO_CONTINUE hold the same sentence.
        mapOf(
            "ACCEPT" to "Aceitar",
            "DECLINE" to "Continue sem verificação",
            "LINK" to "Veja os novos Termos de Serviço e Política de Privacidade",
            "ONGOING" to "Estamos migrando seus dados restantes. Isso deve levar apenas um momento.",
            "UPDATE_INFO_MESSAGE" to "Preencha as seguintes informações para continuar com o login.",
            "UPDATE_INFO_TITLE" to "Confirme o seu nome completo conforme aparece na sua documentação.",
            "UPDATE_INFO_TO_CONTINUE" to "Confirme o seu nome completo conforme aparece na sua documentação.",
            "UPDATE_MY_INFO" to "Atualize minhas informações",
            "WELCOME_HEADER" to "Bem-vindo a Walletly",
        )
    }
}
