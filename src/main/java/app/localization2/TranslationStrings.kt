/*
 * Supplies a fixed table of Portuguese interface texts, looked up by uppercase keys for
 * navigation, notification, maintenance, balance and stablecoin screens. The table sits in a
 * file-private lazy property, so it is built only when TranslationStrings.getStrings is first
 * called, and is then reused for the life of the process. Callers reach the strings only through
 * that accessor, and the Map type it returns exposes no methods for changing entries. Several
 * values hold a literal token in braces, such as {firstName}, which nothing in this file replaces.
 */
package app.localization2

// Portuguese UI texts keyed by translation key, built on first access.
private val lazyStrings by lazy {
    // mapOf keeps entries in the order written. If a key were listed twice, the later pair would
    // silently overwrite the earlier one, so a new key must be checked against the whole list.
    // Different keys may share a value: NAVBAR_ADD and NAVBAR_FUND both map to "Adicionar". A key
    // that is not in this list makes get on the returned map give null rather than throw.
    mapOf(
        "ANDROID.MAINTENANCE_BODY" to "Acesse status.payly.example para verificar novas atualizações. Obrigado por sua paciência!",
        "ANDROID.MAINTENANCE_BUTTON" to "Ir para a Web",
        "ANDROID.MAINTENANCE_TITLE" to "O aplicativo está atualmente em manutenção.",
        "ANDROID.MENU" to "Menu",
        "ANDROID.NOTIFICATIONS" to "Notificações",
        "ANDROID.SIDE_MENU_GREETING" to "Olá, {firstName}",
        "AUTO_WITHDRAWAL_MENU_LABEL" to "Retiradas automáticas",
        "BALANCE_MAIN_BALANCE" to "Payly",
        "BALANCE_SETTINGS_LINK_LABEL" to "Gerenciar configurações locais",
        "BALANCE_SHOW_USER_CURRENCY_LABEL" to "Mostrar minha moeda",
        "BALANCE_TOTAL_BALANCE_LABEL" to "Saldo",
        "BRIDGE_CARD_STATUS" to "Novo",
        "BRIDGE_CARD_STATUS_ACTIVE" to "ATIVO",
        "BRIDGE_CARD_STATUS_ACTIVE_ARG" to "0% Fee",
        "BRIDGE_CARD_STATUS_ARG" to "0% Fee",
        "BRIDGE_CARD_STATUS_KYC" to "Aprovação pendente",
        "BRIDGE_CARD_STATUS_KYC_REJECTED" to "Verificação rejeitada",
        "BRIDGE_CARD_TITLE" to "Conta Virtual",
        "FOOTER_PRODUCT_UPDATES" to "Atualizações do produto",
        "MAINTENANCE_BODY" to "Estamos em manutenção, volte mais tarde. Se você quiser verificar o status do Payly, visite a página de status.",
        "MAINTENANCE_BUTTON" to "Página de status",
        "MAINTENANCE_TITLE" to "Em manutenção",
        "MOBILE_GIVEAWAY_SUCCESS_BODY" to "Você está participando do nosso Sorteio Mensal, obrigado!",
        "MOBILE_GIVEAWAY_SUCCESS_BUTTON" to "Entendido",
        "MOBILE_GIVEAWAY_SUCCESS_TITLE" to "Sua assinatura foi cadastrada com sucesso!",
        "MONTH_SELECTOR_PLACEHOLDER" to "Selecione o mês...",
        "NAVBAR_ACTIVITY" to "Atividade",
        "NAVBAR_ACTIVITY_AND_REPORTS" to "Atividade e relatórios",
        "NAVBAR_ADD" to "Adicionar",
        "NAVBAR_ADD_WITHDRAW" to "Adicionar/Retirar",
        "NAVBAR_AIRMXN" to "Transferências bancárias",
        "NAVBAR_TORRERIX_CARD" to "Cartão Pré-pago",
        "NAVBAR_CRYPTO" to "Cripto",
        "NAVBAR_DEBIT_CARD_XS" to "Cartão",
        "NAVBAR_DIRECTORY" to "Lojas",
        "NAVBAR_FUND" to "Adicionar",
        "NAVBAR_GET_PAID" to "Ganhe Dinheiro",
        "NAVBAR_GET_PAID_LINK" to "https://www.payly.example/pt/comunidade/",
        "NAVBAR_HELP" to "Ajuda",
        "NAVBAR_HOME" to "Início",
        "NAVBAR_INVITE" to "Convidar amigos",
        "NAVBAR_LOGOUT" to "Fechar Sessão",
        "NAVBAR_PAYMENTS" to "Pagamentos",
        "NAVBAR_PAYOUT" to "Pagamentos",
        "NAVBAR_PAY_LOCAL" to "Pagamento local",
        "NAVBAR_PEER_TRANSFERS" to "Sou parceiro",
        "NAVBAR_PEER_TRANSFERS_XS" to "Caixa",
        "NAVBAR_PREPAID_CARD" to "Cartão pré-pago",
        "NAVBAR_REFERRALS_PROGRAM" to "Programa de Referência",
        "NAVBAR_SEND" to "Enviar",
        "NAVBAR_SEND_REQUEST" to "Enviar/Solicitar",
        "NAVBAR_SETTINGS" to "Configurações",
        "NAVBAR_TRANSFERS" to "Transferências",
        "NAVBAR_TRANSFER_USDC" to "Stablecoins",
        "NAVBAR_VIRTUAL_CARDS" to "Cartões virtuais",
        "NAVBAR_WITHDRAW" to "Retirar",
        "NOTIFICATIONS_EMPTY" to "Você não tem notificações :)",
        "NOTIFICATIONS_ENABLE" to "Habilitar notificações push",
        "NOTIFICATIONS_ENABLE_C2A" to "Ative agora",
        "NOTIFICATIONS_ENABLE_TEXT" to "Desta forma, podemos mantê-lo informado sobre suas transações. Disponível apenas para Chrome e Firefox em dispositivos desktop e Android.",
        "NOTIFICATION_MARK_ALL_READ" to "Marcar como lido",
        "NOTIFICATION_NONE" to "Sem novas notificações :)",
        "NOTIFICATION_PUSH_AVAILABILITY" to "Notificações push disponíveis para Chrome e Firefox em dispositivos desktop e Android.",
        "NOTIFICATION_PUSH_NOTIFICATIONS" to "Notificações push",
        "NOTIFICATION_PUSH_SUBSCRIBE_ERR" to "Não conseguimos inscrevê-lo para receber notificações push, favor verificar as permissões do seu navegador e tentar novamente.",
        "NOTIFICATION_VIEW_ACTIVITY" to "Ver atividade",
        "STABLECOINS_MENU_LABEL" to "Stablecoins",
        "USDC_SECTION_ADD_SUBTITLE" to "Diretamente para o seu saldo Stellar USDC sem nenhum custo",
        "USDC_SECTION_ADD_TITLE" to "Adicionar USDC Stellar",
        "USDC_SECTION_TITLE" to "Faça transações com USDC na rede Stellar",
        "USDC_SECTION_TRANSACTION_SELECT" to "Selecione o tipo de transação",
        "USDC_SECTION_WITHDRAW_SUBTITLE_P2P" to "Apenas P2P disponível",
        "USDC_SECTION_WITHDRAW_TITLE" to "Retirar Stellar USDC",
        "USDC_SECTION_WITHDRAW_TITLE_ETH" to "Retirar Ethereum USDC",
    )
}

/**
 * Singleton wrapper, so the process holds one accessor object and there is no instance to
 * construct.
 */
object TranslationStrings {
    /**
     * Each call returns the same map instance. The first call runs the lazy initializer, which in
     * its default synchronized mode runs only once even if several threads call at the same
     * moment. Later calls only read the cached value.
     */
    fun getStrings(): Map<String, String> = lazyStrings
}
