/*
 * Provides a second Portuguese map for login and email-verification texts, built lazily on first
 * read like the other message objects. Twelve of its eighteen keys also appear in LoginMessages,
 * some with the same text and some with different wording, such as PLACEHOLDER_EMAIL and
 * ENTERPRISE_ACCOUNT_MODAL_CTA. Keys such as REQUEST_ERROR_EMAIL_INVALID and
 * REQUEST_COUNTRY_CODE_REQUIRED exist only here.
 */
package app.localization2

object SupplementaryMessages {
    val messages: Map<String, String> by lazy {
        // Values keep their placeholders as-is. {obj} and {data} are brace tokens left for the
        // caller to fill. <0/> is a self-closing numbered tag, unlike the wrapping <0>…</0> pairs,
        // so both tag forms occur across these maps. As with any mapOf, a key repeated within this
        // literal would keep only its last value.
        mapOf(
            "LABEL_ONE_TIME_PASSWORD" to "Senha de uso ú",
            "RESET_2FA_LINK" to "Não consigo acessar o software 2FA",
            "PLACEHOLDER_EMAIL" to "seu@correo.com",
            "LABEL_HINT_EMAIL" to "Digite o e-mail associado à sua conta.",
            "LABEL_EMAIL" to "E-mail",
            "ENTERPRISE_ACCOUNT_MODAL_CTA" to "Continuar na Walletly Enterprise",
            "ENTERPRISE_ACCOUNT_MODAL_TITLE" to "Parece que você está na página de login errada.",
            "ENTERPRISE_ACCOUNT_MODAL_DESCRIPTION" to "Você está tentando fazer o login em uma carteira de varejo Walletly usando uma conta Enterprise. Por favor, vá para <0>enterprise.walletly.example</0> para fazer o login.",
            "AVOID_FRAUD_ALERT" to "Evite fraudes!",
            "AVOID_FRAUD_ALERT_SUBTITLE_SIGN_UP" to "Certifique-se de estar no link certo: <strong>app.walletly.example/sign-up</strong> ou <strong>app.walletly.example/sign-up</strong>",
            "AVOID_FRAUD_ALERT_SUBTITLE_LOGIN" to "Certifique-se de que você está no link correto: <strong>app.walletly.example/login</strong> ou <strong>app.walletly.example/login</strong>",
            "REQUEST_ERROR_EMAIL_REQUIRED" to "O e-mail é obrigatório.",
            "REQUEST_ERROR_EMAIL_INVALID" to "O e-mail não é válido. Tente novamente.",
            "REQUEST_EMAIL_NOT_VERIFIED_TIME" to "Você não verificou seu endereço de e-mail em {obj}. Isso por razões de segurança <0/>Bloquearemos sua conta para fazer transferências e saques por Para não ter problemas, por favor, verifique seu e-mail. ",
            "REQUEST_EMAIL_NOT_VERIFIED" to "Você não verificou seu endereço de e-mail. Por razões de segurança, bloquearemos sua conta para transferências e retiradas a partir {data}. Para não ter problemas, verifique seu e-mail agora.",
            "REQUEST_COUNTRY_CODE_REQUIRED" to "Código do país é necessário",
            "CONFIRMATION_LABEL_PASSWORD" to "Senha",
            "ANDROID.CHART_EMPTY_DATA_ERROR" to "Não há dados a serem mostrados.",
        )
    }
}
