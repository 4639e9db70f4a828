/*
 * Builds the Portuguese message table that AppMessageStrings.messages serves. The class is a
 * zero-argument function that returns the map, so its shared instance can be handed straight to
 * lazy. Lazy calls invoke on the first read of messages and caches the result. Its default
 * synchronized mode means concurrent first reads still build the table only once. Each direct call
 * to invoke builds a fresh map, so only the lazy delegate makes the table a one-time cost. Values
 * are raw display text: placeholders such as {attempts}, markers such as <0>...</0> and \n line
 * breaks are stored verbatim and left to whatever renders them.
 */
package app.localization2

/**
 * Implementing the function type () -> Map<String, String> is what lets an instance be passed to
 * lazy(initializer) without a wrapping lambda.
 */
internal class AppMessageStringsLoader : (() -> Map<String, String>) {
  override fun invoke(): Map<String, String> {
    // mapOf keeps insertion order, so iteration follows this listing. If a key were repeated, the
    // later pair would silently replace the earlier one, so new keys must be unique. Some keys
    // pair a singular text with a _plural variant: BIOMETRICS_ATTEMTPS_REMAINING covers one try,
    // and BIOMETRICS_ATTEMTPS_REMAINING_plural carries {attempts}. Choosing between them is up to
    // the caller, since this table only stores both. A key that is not listed reads back as null
    // from get.
    return mapOf(
            "ACCOUNT_LIMIT_VIEW_KEY_DESCRIPTION" to "Você solicitou a visualização de sua chave secreta. Você receberá um e-mail em 24 horas para continuar com o processo. Até lá, você estará limitado a criar retiradas, envios e pagamentos. \nSe não foi você, confirme se somente você tem acesso ao seu e-mail e se os dispositivos que você usa para acessar sua conta Fundora estão em seu poder. Se não estiverem, redefina sua senha.",
            "ACCOUNT_LIMIT_VIEW_KEY_TITLE" to "A conta é limitada para fazer transações",
            "APP_2FA_DESCRIPTION" to "Ative a autenticação de dois fatores (2FA) para fazer login, adicionar/retirar ou enviar fundos.",
            "APP_2FA_TITLE" to "Aumente a segurança da sua conta.",
            "APP_BIOMETRICS_BODY" to "Habilite a biometria e mantenha sua sessão ativa por mais tempo.",
            "APP_BIOMETRICS_CTA" to "Ativar biometria",
            "APP_BIOMETRICS_TITLE" to "Bloqueio biométrico",
            "BINANCE_ID_HELP_BODY" to "Se você não sabe onde encontrar seus IDs Binance ou Pay, clique no link a seguir para obter ajuda.",
            "BINANCE_ID_HELP_LINK" to "https://help.fundora.example/support/solutions/articles/47001250525-binance-pay-campos-requeridos-para-enviar-y-recibir-fondos",
            "BINANCE_ID_HELP_LINK_TEXT" to "Como encontrar meu Binance ID e Pay ID?",
            "BINANCE_ID_HELP_TITLE" to "Não consegue encontrar seus IDs?",
            "BIOMETRICS_ATTEMTPS_REMAINING" to "Você tem 1 tentativa restante!",
            "BIOMETRICS_ATTEMTPS_REMAINING_plural" to "Você tem {attempts} tentativas restantes.",
            "ENTERPRISE_COOKIE_BANNER_MESSAGE" to "Usamos apenas cookies essenciais para garantir o funcionamento adequado deste site. Esses cookies não podem ser desativados e são necessários para ações como fazer login, preencher formulários e prevenir fraudes.\nAo clicar em “Aceitar todos”, você concorda com nossa Política de Privacidade e nossa Política de Cookies. Clique em “Saiba mais” para mais detalhes.",
            "ENTERPRISE_COOKIE_BANNER_TITLE" to "Aviso de cookies",
            "LIMITED_WITHDRAWAL_ACCOUNT_BODY" to "Sua conta é limitada, você só pode sacar fundos para uma conta em seu nome. Para mais informações, entre em contato com support@fundora.example",
            "LIMITED_WITHDRAWAL_ACCOUNT_TITLE" to "Conta limitada",
            "OFFLINE_CAPTCHA_MESSAGE" to "Você está offline. Verifique sua conexão ou tente novamente mais tarde.",
            "OFFLINE_MESSAGE" to "Verifique se você está online e se o firewall não está bloqueando sua conexão.",
            "OFFLINE_TITLE" to "Estamos tendo problemas de conexão",
            "REVIEW_MODAL_BODY" to "Gostaríamos muito de ouvir seu feedback",
            "REVIEW_MODAL_NOT_ENJOYING_BODY" to "Desculpa pelos inconvenientes. Se você estiver tendo problemas com o aplicativo, entre em contato com o suporte e iremos corrigi-lo.\n\nEstamos trabalhando constantemente para melhorar sua experiência.",
            "REVIEW_MODAL_NOT_ENJOYING_BUTTON" to "Entre em contato com o suporte",
            "REVIEW_MODAL_NOT_ENJOYING_MAIL_SUBJECT" to "Ajuda do aplicativo iOS",
            "REVIEW_MODAL_NOT_ENJOYING_TITLE" to "Oh não! :(",
            "REVIEW_MODAL_TITLE" to "Está gostando da app?",
            "US_USER_WITH_BALANCE_WARNING_MESSAGE_CTA" to "Retirar fundos agora",
            "US_USER_WITH_BALANCE_WARNING_MESSAGE_DESCRIPTION" to "Atualizamos nosso serviço para usuários dos EUA para oferecer suporte somente ao recebimento de pagamentos para um método de pagamento pré-configurado. Retire todos os fundos da sua conta para atualizar para a nova experiência.\nA partir de 15 de abril de 2025, os usuários dos EUA usam o Fundora exclusivamente para receber pagamentos de nossos parceiros de pagamento confiáveis, apoiados por nosso provedor de serviços terceirizado, <0>Bridge</0>. Para receber esses pagamentos, escolha entre métodos flexíveis, incluindo conta bancária dos EUA, cartão virtual, stablecoins ou uma carteira Fundora de um parceiro não americano.",
            "US_USER_WITH_BALANCE_WARNING_MESSAGE_TITLE" to "Atenção: Retire seus fundos")
  }

  companion object {
    /**
     * This is the shared loader used as the lazy initializer. It holds no state, so every call to
     * invoke on it returns an equal but separately built map.
     */
    val instance = AppMessageStringsLoader()
  }
}
