/*
 * Holds the Portuguese text for the automatic-withdrawal feature: its landing screens for
 * unverified, verified and enhanced-verified accounts, the enable and edit modals, payment-method
 * setup, rate details, info boxes and an on/off toggle. Everything sits in one read-only map under
 * upper-case keys. The map is built lazily on the first read of strings and reused afterwards.
 * Several values are templates rather than finished text, so the screen that reads them must fill
 * a placeholder, turn markers into links or line breaks, or open the value as a link instead of
 * showing it.
 */
package app.localization2

/**
 * Kept as a single shared object with no other state. The keys come in sets that follow screen
 * state, such as LANDING_AUTO_WITHDRAW_ENABLED_* versus LANDING_AUTO_WITHDRAW_DISABLED_*, or
 * ENABLED versus DISABLED. A caller picks the set from the feature's current state and gets TITLE,
 * BODY and BUTTON texts that belong together. Kotlin's lazy uses synchronized mode by default, so
 * concurrent first reads still build the map only once. Nothing here supplies a default: get on an
 * absent key returns null, and getValue throws NoSuchElementException.
 */
object EllaLiaStrings {
    // Lazy loading of strings object
    val strings: Map<String, String> by lazy {
        // A renderer must respect several value conventions. {partnerName} in LANDING_SUBTITLE is
        // a placeholder to substitute, while LANDING_SUBTITLE_DEFAULT is the variant that needs
        // none. Each <0>…</0> pair wraps a span to be replaced by a link, and
        // LANDING_UNVERIFIED_BODY has three of them. <br><br> is HTML-style spacing placed next to
        // a real \n newline, so plain-text display would show both. BETA_INFO_BOX_LINK and
        // LANDING_AUTO_WITHDRAW_ENABLE_MODAL_LINK hold link targets, not prose. Some bodies end
        // with a trailing space, and ENABLED and DISABLED begin with a symbol character, so
        // trimming or comparing these values changes them.
        mapOf(
            "ADD_NEW" to "Adicionar novo",
            "ADD_NEW_EDIT" to "Adicione outra forma de pagamento",
            "AUTO_WITHDRAWAL_MENU_LABEL" to "Retiradas automáticas",
            "BETA_INFO_BOX_BODY" to "Este novo recurso está atualmente em modo BETA. Isso significa que há métodos de pagamento limitados disponíveis e ainda estamos trabalhando para melhorar sua experiência. Se você tiver alguma dúvida ou problema, entre em contato com support@exampay.example. Além disso, se desejar ver outro método de pagamento, você pode preencher o seguinte formulário para solicitá-lo.",
            "BETA_INFO_BOX_CTA" to "Solicitar forma de pagamento adicional",
            "BETA_INFO_BOX_LINK" to "https://forms.example/to/payment-method-request",
            "BETA_INFO_BOX_TITLE" to "Recurso BETA",
            "CASHIER_CHAT_INFO_BOX_BODY" to "Este usuário pode não estar disponível, mas não se preocupe. Esta é uma adição rápida, o que significa que o processo não dependerá do usuário.",
            "CASHIER_CHAT_INFO_BOX_TITLE" to "Adição rápida",
            "CASHIER_TRANSACTION_INFO_BOX_BODY" to "Devido ao seu status como caixa de primeira linha, concluiremos automaticamente esta transação assim que você confirmar o envio de fundos ao seu colega. Como seu colega não é obrigado a realizar nenhuma ação, ele pode não estar disponível para responder no chat. ",
            "CASHIER_TRANSACTION_INFO_BOX_TITLE" to "A transação será concluída automaticamente após o envio dos fundos",
            "CHOOSE_YOUR_CONFIGURATION" to "Escolha sua configuração",
            "CHOOSE_YOUR_CONFIGURATION_EDIT" to "Escolha entre suas outras configurações",
            "DISABLED" to "⦾ Desligado",
            "ENABLED" to "⦿ Habilitado",
            "LANDING_AUTO_WITHDRAW_DISABLED_BODY" to "Habilite este recurso para permitir que Exampay transfira automaticamente seus fundos para qualquer um dos métodos de pagamento disponíveis. ",
            "LANDING_AUTO_WITHDRAW_DISABLED_BUTTON" to "Habilitar saques automáticos",
            "LANDING_AUTO_WITHDRAW_DISABLED_TITLE" to "Habilitar saques automáticos",
            "LANDING_AUTO_WITHDRAW_ENABLED_BODY" to "Você ativou este recurso, Exampay retirará automaticamente todos os fundos que você receber de nossos parceiros!",
            "LANDING_AUTO_WITHDRAW_ENABLED_BUTTON" to "Desativar retiradas automáticas",
            "LANDING_AUTO_WITHDRAW_ENABLED_TITLE" to "Retiradas automáticas habilitadas!",
            "LANDING_AUTO_WITHDRAW_ENABLE_MODAL_BODY" to "Ao ativar os saques automáticos, você concorda que a Exampay transferirá fundos automaticamente para o método de pagamento selecionado. Dependendo do método, você receberá fundos de um <0>caixa verificado</0> ou de um provedor de serviços de conexão direta. Todos os fundos recebidos de qualquer pagamento empresarial serão transferidos para o método de pagamento vinculado à taxa de câmbio líquida atual, que pode variar. Você receberá uma notificação quando a transferência for feita.<br><br>\nQualquer transferência acima do tamanho máximo da transação para o método de pagamento será dividida em múltiplas transações. <br><br>\nQualquer transferência abaixo do tamanho mínimo de transação só será transferida quando o seu saldo total exceder o mínimo.",
            "LANDING_AUTO_WITHDRAW_ENABLE_MODAL_BUTTON" to "Ative agora",
            "LANDING_AUTO_WITHDRAW_ENABLE_MODAL_LATER_BUTTON" to "Depois",
            "LANDING_AUTO_WITHDRAW_ENABLE_MODAL_LINK" to "https://help.example/en/support/solutions/articles/47001184971-what-are-peer-to-peer-p2p-transactions-",
            "LANDING_AUTO_WITHDRAW_ENABLE_MODAL_TITLE" to "Retiradas automáticas",
            "LANDING_BODY" to "Os saques automáticos são a maneira mais rápida e fácil de receber seus pagamentos de aplicativos corporativos, pois eles vão diretamente para seu banco local ou conta de carteira eletrônica. Para ativar este recurso, sua conta precisa ser verificada e você precisa vincular a forma de pagamento de sua escolha.",
            "LANDING_CONFIGURE_PM_BODY" to "Escolha a forma de pagamento onde deseja receber os fundos.",
            "LANDING_CONFIGURE_PM_RECENTS" to "Usado recentemente",
            "LANDING_CONFIGURE_PM_RECOMMENDED" to "Recomendado para você",
            "LANDING_CONFIGURE_PM_SELECT_MORE" to "Selecione outro de nossos métodos de pagamento suportados",
            "LANDING_CONFIGURE_PM_TITLE" to "Configure sua forma de pagamento",
            "LANDING_EDIT_PM_MODAL_TITLE" to "Editar forma de pagamento vinculada",
            "LANDING_ENHANCED_VERIFIED_BODY" to "Agora você está totalmente verificado! Você pode transferir mais de US$ 25.000 USDC em volume por mês.",
            "LANDING_ENHANCED_VERIFIED_TITLE" to "Conta com verificação avançada",
            "LANDING_PM_CONFIGURED_BODY" to "Estes são os detalhes do seu método de pagamento, você pode editá-los a qualquer momento.",
            "LANDING_PM_CONFIGURED_TIMER" to "Tempo médio para receber fundos",
            "LANDING_PM_CONFIGURED_TITLE" to "Forma de pagamento configurada",
            "LANDING_RATE_DETAIL_FOOTER" to "*Qualquer transferência abaixo do tamanho mínimo de transação só será transferida quando o seu saldo total exceder o mínimo.<br><br>\n*Quaisquer transferências acima do máximo serão divididas em múltiplas transações.",
            "LANDING_RATE_DETAIL_MAX_TRX" to "Volume máximo por transação",
            "LANDING_RATE_DETAIL_MIN_TRX" to "Volume mínimo por transação",
            "LANDING_RATE_DETAIL_TITLE" to "Detalhes da taxa",
            "LANDING_SUBTITLE" to "Recebe fundos de {partnerName} para o método de pagamento de sua escolha.",
            "LANDING_SUBTITLE_DEFAULT" to "Receba fundos de pagamento no método de pagamento de sua escolha.",
            "LANDING_TITLE" to "Retiradas automáticas",
            "LANDING_TODAYS_RATE" to "Taxa de câmbio líquida de hoje",
            "LANDING_UNVERIFIED_BODY" to "Para ativar saques automáticos, você precisa verificar sua conta.<br><br>\nAo continuar, você concorda: li, compreendo e aceito <0>Política e liberação de digitalização facial da Onfido</0>, <0>política de Privacidade</0> e <0>Termos de serviço</0>.",
            "LANDING_UNVERIFIED_BUTTON" to "Verifica",
            "LANDING_UNVERIFIED_MODAL_TITLE" to "Verificação de Identidade",
            "LANDING_UNVERIFIED_TITLE" to "Verifique sua conta",
            "LANDING_VERIFIED_BODY" to "Agora você está verificado! Se você espera quantias maiores, solicitamos uma verificação avançada quando você transfere mais de US$ 25.000 USDC em volume.",
            "LANDING_VERIFIED_TITLE" to "Conta verificada",
            "LOADING_INFORMATION_BODY" to "Estamos carregando suas informações, você não precisa atualizar sua página.",
            "LOADING_INFORMATION_TITLE" to "Carregando informações da forma de pagamento",
            "SELECT_CONFIGURATION" to "Selecione a configuração",
            "DALLABEX_TOGGLE_LABEL" to "Retirada automática direta Stellar USDC adiciona",
            "DALLABEX_TOGGLE_MESSAGE" to "Quando ativado, os fundos recebidos de adições diretas do Stellar USDC também serão retirados automaticamente."
        )
    }

}
