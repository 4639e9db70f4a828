/*
 * Maps enterprise alert, banner, audit-log and statement keys to their Portuguese text through a
 * lazily built, read-only map, keyed exactly as written, so lookups are sensitive to case and to
 * every underscore.
 */
package app.localization2

/**
 * As a Kotlin object it has a single instance, and its map is shared by every reader.
 */
object EnterpriseStrings {
    /**
     * Built once on first access and then cached; the lazy delegate's default synchronized mode
     * means concurrent first reads still see one map.
     */
    val translations: Map<String, String> by lazy {
        // mapOf keeps insertion order and, for a repeated key, keeps the last value. The two
        // deleted-member title keys differ by one underscore, so both are stored and each resolves
        // to the same text. The cookie banner value contains a \n, giving two lines in one value.
        // The documentation alert wraps its first sentence in <0>...</0>, which stays literal in
        // the stored text.
        mapOf(
            "CORPORATE_DOCUMENTATION_FORM_LINK" to "https://forms.example/corporate-documentation",
            "DELETED_MEMBER_SUCCESSFULLY_MESSAGE" to "O membro foi removido com sucesso",
            "DELETED_MEMBER_SUCCESSFULLY_TITLE" to "Remo\u00e7\u00e3o bem-sucedida",
            "DELETED_MEMBER__SUCCESSFULLY_TITLE" to "Remo\u00e7\u00e3o bem-sucedida",
            "ENTERPRISE_2FA_ALERT_CTA" to "Ative a autentica\u00e7\u00e3o de dois fatores agora",
            "ENTERPRISE_2FA_ALERT_TITLE" to "Voc\u00ea precisar\u00e1 habilitar o 2FA para fazer um pagamento.",
            "ENTERPRISE_API_RESET_ALERT_CTA" to "Configurar a chave API",
            "ENTERPRISE_API_RESET_ALERT_TITLE" to "Conecte sua conta e o API de seu provedor de servi\u00e7os para pagamentos.",
            "ENTERPRISE_COOKIE_BANNER_MESSAGE" to "Usamos apenas cookies essenciais para garantir o funcionamento adequado deste site. Esses cookies n\u00e3o podem ser desativados e s\u00e3o necess\u00e1rios para a\u00e7\u00f5es como fazer login, preencher formul\u00e1rios e prevenir fraudes.\nAo clicar em \u201cAceitar todos\u201d, voc\u00ea concorda com nossa Pol\u00edtica de Privacidade e nossa Pol\u00edtica de Cookies. Clique em \u201cSaiba mais\u201d para mais detalhes.",
            "ENTERPRISE_COOKIE_BANNER_TITLE" to "Aviso de cookies",
            "ENTERPRISE_CORPORATE_DOCUMENTATION_ALERT_CTA" to "Enviar documenta\u00e7\u00e3o",
            "ENTERPRISE_CORPORATE_DOCUMENTATION_ALERT_TITLE" to "<0>Envie a documenta\u00e7\u00e3o da sua empresa</0>. Uma vez enviado, permane\u00e7a dispon\u00edvel para comunica\u00e7\u00f5es de nossa equipe de Compliance. Sua conta ser\u00e1 limitada de transa\u00e7\u00f5es at\u00e9 que seja aprovada.",
            "ENTERPRISE_LIMITED_ACCOUNT_ALERT_TITLE" to "Sua conta est\u00e1 limitada de transa\u00e7\u00f5es at\u00e9 uma an\u00e1lise mais aprofundada. Entre em contato com support@paylane.example.",
            "ENTERPRISE_NO_FUNDS_ALERT_CTA" to "Adicionar",
            "ENTERPRISE_NO_FUNDS_ALERT_DESCRIPTION" to "Adicione fundos \u00e0 sua conta para fazer pagamentos do Paylane.",
            "ENTERPRISE_NO_FUNDS_ALERT_TITLE" to "Voc\u00ea n\u00e3o tem fundos em sua conta",
            "REQUEST_AUDIT_LOG_MESSAGE" to "O relat\u00f3rio de atividades do m\u00eas selecionado foi atualizado e agora est\u00e1 dispon\u00edvel para download em Configura\u00e7\u00f5es > Acesso. Por favor, atualize a p\u00e1gina.",
            "REQUEST_AUDIT_LOG_TITLE" to "Relat\u00f3rio de atividades atualizado",
            "REQUEST_STATEMENT_MESSAGE" to "Um e-mail com seu extrato chegar\u00e1 em sua caixa de entrada em alguns minutos.",
            "REQUEST_STATEMENT_TITLE" to "Extrato solicitado",
            "RESET_API_ERROR" to "N\u00f3s n\u00e3o restabelecemos seu API. Por favor, tente novamente.",
        )
    }
}
