/*
 * Holds the Portuguese text for the prepaid card screens as one read-only map from uppercase
 * message keys to display strings, built once on first read. Callers look a key up in strings and
 * then fill any brace placeholders such as {amount}, {cardValue}, {walletAmount}, {exchangeAmount}
 * or {volume} with their own values. Several texts come in pairs: the key ending in _MOBILE uses
 * plain newlines, while the other uses <br> tags, <strong> markup or numbered <0>…</0> slots, so
 * the caller must pick the key that matches how it renders. Nothing changes the map after it is
 * built.
 */
package app.localization2

/**
 * As a Kotlin object this is a single instance created on first use, so every caller shares the
 * same strings property and nothing needs constructing or passing around. It offers no lookup
 * helper. A missing key read with get or the index operator yields null, and read with getValue
 * throws NoSuchElementException, so each caller chooses its own fallback. Placeholders stay as
 * literal text in the map and nothing here substitutes them, so a caller that skips substitution
 * shows the braces and names verbatim.
 */
object CardStrings {

    /**
     * The by lazy delegate defers building the map until the first read of strings. In its default
     * synchronized mode it runs the initializer at most once, even when several threads read at
     * the same moment, and every later read returns that same Map instance. The declared type is
     * the read-only Map interface, so callers cannot add or remove entries through it. Because the
     * value stays cached in the object for the life of the process, an edited text here only shows
     * up after a restart.
     */
    val strings: Map<String, String> by lazy {
        mapOf(
            "BACK_MANAGE_CARD_BUTTON" to "Voltar ao cartão",
            "CARD_ADD_MAKER_COMPLETED_TITLE" to "{amount} foram adicionados ao seu cartão Nimbo!",
            "CARD_BUY_MAKER_ACCEPTED_HEADER_NEW" to "Sua solicitação para adicionar fundos ao seu cartão pré-pago está sendo processada.",
            "CARD_DASHBOARD_ACTIVITY" to "Ver transações",
            "CARD_DASHBOARD_ADD" to "Carregar cartão",
            "CARD_DASHBOARD_CHANGE_PIN" to "Alterar senha",
            "CARD_DASHBOARD_CTA" to "Gerenciar cartão",
            "CARD_DASHBOARD_DESCRIPTION" to "Todo o gerenciamento do cartão e a revisão das atividades ocorrem no aplicativo do cartão pré-pago Nimbo.",
            "CARD_DASHBOARD_FREEZE" to "Congelar",
            "CARD_DASHBOARD_REPLACE" to "Substituir",
            "CARD_DASHBOARD_REPLACE_MODAL_DESCRIPTION" to "Se você não estiver mais de posse do seu cartão, primeiro congele-o. Uma vez congelado, para solicitar um novo cartão, favor:<br>\n1) Efetue o pagamento e, em seguida,<br>\n2) Entre em contato com a Cynevel para solicitar um novo cartão.",
            "CARD_DASHBOARD_REPLACE_MODAL_SECONDARY_BUTTON" to "Contate Cynevel",
            "CARD_DASHBOARD_REPLACE_MODAL_TITLE" to "Substitua seu cartão",
            "CARD_DASHBOARD_TITLE" to "Gerencie seu cartão pré-pago Nimbo",
            "CARD_DASHBOARD_WITHDRAW" to "Retirar dinheiro",
            "CARD_DASHBOARD_WITHDRAW_MODAL_CTA" to "Got it",
            "CARD_DASHBOARD_WITHDRAW_MODAL_DESCRIPTION" to "Com seu cartão pré-pago Nimbo você pode sacar dinheiro em qualquer caixa eletrônico na Argentina. Basta digitar seu PIN, digitar o valor e confirmar.",
            "CARD_DASHBOARD_WITHDRAW_MODAL_TITLE" to "Sacar dinheiro em caixas eletrônicos",
            "CARD_DELIVERED_CTA" to "Ativar / Ver envio",
            "CARD_DELIVERED_DESCRIPTION" to "Se você recebeu, ative-o agora e comece a aproveitar todos os seus benefícios.",
            "CARD_DELIVERED_TITLE" to "Seu cartão está a caminho!",
            "CARD_KYC_REJECTED_DESCRIPTION" to "Lamentamos informar que o seu pedido de cartão pré-pago foi rejeitado. Estamos processando o reembolso e você verá o valor refletido em sua conta em breve. Agradecemos sua compreensão e estamos aqui para auxiliá-lo em qualquer dúvida.",
            "CARD_KYC_REJECTED_HELP" to "Preciso de ajuda? Por favor, <0>Contate-nos</0>.",
            "CARD_KYC_REJECTED_HELP_MOBILE" to "Preciso de ajuda? Por favor, <0>entre em contato com a Cynevel</0>.",
            "CARD_KYC_REJECTED_TITLE" to "Seu pedido de cartão pré-pago foi rejeitado",
            "CARD_PURCHASED_NOTE" to "Compra de cartão pré-pago Nimbo",
            "CARD_SHIPPED_CTA" to "Ver detalhes",
            "CARD_SHIPPED_DESCRIPTION" to "Você receberá seu cartão pré-pago em até 5 dias úteis. Por favor, acompanhe o status do seu pedido.",
            "CARD_SHIPPED_DESCRIPTION_MOBILE_1" to "Você receberá seu cartão pré-pago em até 5 dias úteis. Por favor, acompanhe o status do seu pedido.",
            "CARD_SHIPPED_DESCRIPTION_MOBILE_2_1" to "Se você recebeu seu cartão antes do rastreamento atualizado para entregue, <0> clique aqui. </0>",
            "CARD_SHIPPED_TITLE" to "Estamos preparando seu cartão pré-pago",
            "CARD_SIGN_AGREEMENT_URL" to "https://www.bridge.xyz/legal/e-sign-consent-disclosure",
            "CONTACT_CYNEVEL_LINK" to "https://www.nimbo.example/pt/contato/",
            "CURRENT_EXCHANGE_LABEL" to "Taxa de câmbio atual",
            "DASHBOARD_CARD_HELP_MOBILE" to "Preciso de ajuda? Por favor, entre em contato conosco.",
            "DELIVERED_CARD_HELP_MOBILE" to "Preciso de ajuda? Por favor, entre em contato conosco.",
            "FETCH_ERROR_BODY" to "Preciso de ajuda? Por favor, entre em contato conosco.",
            "FETCH_ERROR_BUTTON" to "Atualizar",
            "FETCH_ERROR_TITLE" to "Ops! Algo deu errado. Atualize para tentar novamente!",
            "FUND_CYNEVEL_CARD_CREATED_MESSAGE" to "Transferiremos seus fundos para o seu cartão pré-pago Nimbo diretamente do seu saldo Nimbo. Pode demorar alguns minutos.\n\nEssas transações de retirada levam cerca de 1 a 2 minutos. Se você não receber os fundos após 1 dia, envie-nos um e-mail para support@nimbo.example com seu ID de transação abaixo.",
            "ORDER_CARD_CTA" to "Verificar identidade",
            "ORDER_CARD_CTA_MOBILE" to "Verificar identidade",
            "ORDER_CARD_DESCRIPTION" to "Para recebê-la e começar a aproveitar os benefícios, precisamos que você verifique sua identidade e complete os dados de envio.\n<br><br>\nTenha seu documento em mãos. Não levará mais de 5 minutos.",
            "ORDER_CARD_DESCRIPTION_MOBILE" to "Para recebê-la e começar a aproveitar os benefícios, precisamos que você verifique sua identidade e complete os dados de envio.\n\nTenha seu documento em mãos. Não levará mais de 5 minutos.",
            "ORDER_CARD_HELP" to "Preciso de ajuda? Por favor, <0>Contate-nos</0>.",
            "ORDER_CARD_HELP_MOBILE" to "Preciso de ajuda? Por favor, entre em contato conosco.",
            "ORDER_CARD_PRIVACY_POLICY" to "Política de Privacidade",
            "ORDER_CARD_TITLE" to "Você comprou seu cartão Nimbo!",
            "ORDER_CARD_TITLE_MOBILE" to "Você comprou seu cartão Nimbo!",
            "PURCHASE_CARD_CTA" to "Reserve agora",
            "PURCHASE_CARD_CTA_MOBILE" to "Reserve agora",
            "PURCHASE_CARD_DESCRIPTION_1" to "Pré-encomende seu cartão Nimbo, pagando apenas <strong>{cardValue}</strong> hoje! ATemos um número limitado de cartões disponíveis. Ao pré-encomendar agora você pode garantir que receberá um cartão. \n<br><br>\nUse seu cartão Nimbo pessoalmente, online e para sacar dinheiro em caixas eletrônicos na Argentina. Em parceria com a provedor de serviços de pagamento argentino Cynevel, oferecemos uma maneira simples de gastar seus fundos no Nimbo à taxa de câmbio paralela.",
            "PURCHASE_CARD_DESCRIPTION_2" to "<strong>Taxa de conversão atual:<br />{walletAmount} = {exchangeAmount}</strong>",
            "PURCHASE_CARD_DESCRIPTION_3" to "Inclui taxa de comissão do cartão de 1,3%.",
            "PURCHASE_CARD_DESCRIPTION_4" to "Clique em “Pré-encomendar agora” para confirmar seu pagamento e garantir seu lugar entre os primeiros portadores do Cartão Nimbo.\u2028\n<br><br>\n<strong>Aproveite agora - apenas um número limitado de cartões disponíveis!</strong>",
            "PURCHASE_CARD_DESCRIPTION_MOBILE_1" to "Pré-encomende seu cartão Nimbo, pagando apenas {cardValue} hoje! Temos um número limitado de cartões disponíveis. Ao pré-encomendar agora você pode garantir que receberá um cartão. \n\nUse seu cartão Nimbo pessoalmente, online e para sacar dinheiro em caixas eletrônicos na Argentina. Em parceria com a provedor Argentino de serviços de pagamento Cynevel, oferecemos uma maneira simples de gastar seus fundos no Nimbo à taxa de câmbio paralela.",
            "PURCHASE_CARD_DESCRIPTION_MOBILE_2" to "Taxa de câmbio atual:\n{walletAmount} = {exchangeAmount}",
            "PURCHASE_CARD_DESCRIPTION_MOBILE_3" to "Inclui taxa de financiamento do cartão de 1,3%.",
            "PURCHASE_CARD_DESCRIPTION_MOBILE_4" to "Clique em “Pré-encomende agora” para confirmar seu pagamento e garantir seu lugar entre os primeiros titulares do cartão Nimbo.\u2028\nAja agora - apenas um número limitado de cartões disponíveis!",
            "PURCHASE_CARD_MODAL_CARD_FEE" to "Taxa",
            "PURCHASE_CARD_MODAL_CARD_FEE_DESCRIPTION" to "Comissão por volume de envio (volume agregado mensal >{volume} ou > 3 remessas mensais)",
            "PURCHASE_CARD_MODAL_CARD_PRICE" to "Custo do cartão",
            "PURCHASE_CARD_MODAL_CTA" to "Confirme o pagamento",
            "PURCHASE_CARD_MODAL_CTA_MOBILE" to "Confirme o pagamento",
            "PURCHASE_CARD_MODAL_CTA_TOTAL" to "Total",
            "PURCHASE_CARD_MODAL_CTA_TOTAL_MOBILE" to "Total",
            "PURCHASE_CARD_MODAL_DESCRIPTION" to "Depois que seu cartão for adquirido, você terá que aguardar a liberação do cartão para poder solicitá-lo.",
            "PURCHASE_CARD_MODAL_INSUFFICIENT_BALANCE_CTA" to "Adicionar fundos",
            "PURCHASE_CARD_MODAL_INSUFFICIENT_BALANCE_CTA_MOBILE" to "Adicionar fundos",
            "PURCHASE_CARD_MODAL_INSUFFICIENT_BALANCE_DESCRIPTION" to "Primeiro, você precisa adicionar fundos à sua conta Nimbo para comprar o cartão.",
            "PURCHASE_CARD_MODAL_INSUFFICIENT_BALANCE_TITLE" to "Saldo insuficiente",
            "PURCHASE_CARD_MODAL_INSUFFICIENT_BALANCE_TITLE_MOBILE" to "Saldo insuficiente",
            "PURCHASE_CARD_MODAL_TITLE" to "Compre seu cartão pré-pago",
            "PURCHASE_CARD_MODAL_TITLE_MOBILE" to "Compre seu cartão pré-pago",
            "PURCHASE_CARD_TITLE" to "Realize todas as suas compras com o Cartão Pré-pago Nimbo!",
            "PURCHASE_CARD_TITLE_MOBILE" to "Realize todas as suas compras com o Cartão Pré-pago Nimbo!",
            "SHIPPING_CARD_HELP_MOBILE" to "Preciso de ajuda? Por favor, <0>entre em contato com a Cynevel</0>.",
            "TITLE_SECTION" to "Cartão pré-pago",
            "TITLE_SECTION_MOBILE" to "Cartão pré-pago",
            "VIEW_CARD_INFO" to "Ver dados"
        )
    }
}
