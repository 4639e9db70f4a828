/*
 * Builds the key-to-text table of Portuguese strings for the payment-link, QR code and fee
 * screens, supplied as the lazy initializer of ReceiveLinkStrings. The object doubles as a
 * no-argument function, and invoke assembles a new read-only map from literal pairs on each call.
 * Caching therefore lies entirely with the lazy holder, and this object keeps no state of its own.
 */
package app.localization2

/**
 * As a () -> Map<String, String>, this object is passed directly to lazy in ReceiveLinkStrings.
 * Under lazy's default synchronized mode, invoke runs once on the first read of
 * ReceiveLinkStrings.strings, even when several threads read it at the same moment, and later
 * reads return that stored map.
 */
internal object ReceiveLinkStringsFactory : () -> Map<String, String> {
    /**
     * Each call allocates the whole table again and returns a separate map instance, so a
     * reference obtained from one direct call is not the map another call returns. Reading through
     * ReceiveLinkStrings.strings yields the single cached copy instead of rebuilding.
     */
    override fun invoke(): Map<String, String> {
        // Inside these Kotlin string literals, ${'$'} inserts a literal dollar sign, so the source
        // text ${'$'}{amount} USD is stored as ${amount} USD. Writing the dollar sign directly
        // before {amount} would be parsed as a string template and fail to compile, since no
        // variable named amount is in scope here. Placeholders without a dollar sign, such as
        // {username}, {link}, {currency} and {value}, need no escape. In FEES_POPUP_CONTENT, \n
        // stores a real newline beside the <br/> markup, and {amount} appears several times under
        // the same name. A repeated key keeps only its last value, and iteration follows insertion
        // order.
        return mapOf(
            "BANK_DISCLAIMER" to "NÃO inclua na nota de transferência do método de pagamento: Exampay, USD, dólar, ID de transação Exampay ou qualquer referência de câmbio.",
            "BANK_NOTE" to "Vá até seu banco e envie o valor para a conta que fornecemos abaixo.",
            "CARD_INTRO_TEXT" to "Compartilhe seu link para receber pagamentos de qualquer pessoa via transferência bancária dos EUA, cartão e stablecoins.",
            "CARD_TEXT_TORRERIX" to "Pague com seus fundos da Exampay.",
            "CARD_TEXT_BANK" to "Pague com transferência bancária dos EUA (ACH).",
            "CARD_TEXT_BANK_USD_EUR" to "Pague via transferência bancária dos EUA (ACH) ou transferência bancária da Europa (IBAN)",
            "CARD_TEXT_CARD" to "Pague com cartão de crédito/débito via Drarera.",
            "CARD_TEXT_STABLECOIN" to "Pague com USDC, USDT, DAI e muito mais.",
            "CARD_TITLE_TORRERIX" to "+500 bancos e carteiras eletrônicas",
            "CARD_TITLE_BANK" to "Transferência Bancária Direta",
            "CARD_TITLE_BLOCKCHAIN" to "BLOCKCHAINS",
            "CARD_TITLE_CARD" to "Cartão de Débito/Crédito",
            "CARD_TITLE_STABLECOIN" to "Stablecoins",
            "CHANGE_NAME_TEX" to "Nomeie seu <strong>link Exampay.example</strong> em Configurações <0>alterando seu nome de usuário.</0>",
            "DOWNLOAD_BUTTON" to "Baixar imagem",
            "EMAIL_BUTTON" to "E-mail",
            "EURO_SEGMENTED_CONTROLLER" to "Transferência na Europa",
            "FEES_LINK" to "<0>Serão aplicadas taxas</0>",
            "FEES_POPUP_CONTENT" to "ACH<br/><br/>\nValor mínimo: ${'$'}{amount} USD<br/><br/>\nValor máximo: ${'$'}{amount} USD<br/><br/>\nTempo de crédito: até 3-5 dias úteis<br/><br/>\n<br/><br/>\nWIRE<br/><br/>\nValor mínimo: ${'$'}{amount} USD<br/><br/>\nValor máximo: ${'$'}{amount} USD<br/><br/>\nTempo de crédito: 1 dia útil<br/><br/>\n<br/><br/>\nTaxa de câmbio: ${'$'}{amount} USD = ${'$'}{amount} USDC<br/><br/>\nTaxa fixa: ${'$'}{amount} USD<br/><br/>\nTaxa variável: {value}%<br/><br/>",
            "FEES_POPUP_TITLE" to "Tarifas de transações",
            "LANDING_DISCLAIMER" to "*Ao compartilhar este link, você aceita que suas informações bancárias sejam compartilhadas com possíveis pagadores.",
            "LANDING_MAIN_PARAGRAPH" to "Seja de uma transferência bancária dos EUA, cartão ou stablecoins, nós temos você coberto. Sem fronteiras, sem aborrecimentos — apenas transações rápidas e seguras de qualquer pessoa, em qualquer lugar do mundo.",
            "LANDING_PARAGRAPH" to "Quer seja por transferência bancária dos EUA, cartão ou stablecoins, nós temos o que você precisa. Sem fronteiras, sem complicações – apenas transações rápidas e seguras de qualquer pessoa, em qualquer lugar do mundo.<br/><br/>\nComeçar é simples. Crie sua conta virtual nos EUA hoje e desbloqueie um mundo de possibilidades de pagamento.",
            "LANDING_TITLE" to "Receba pagamentos compartilhando sua página Exampay.example",
            "LANDING_USVA_CTA" to "Abra sua conta virtual nos EUA",
            "LINK_BOX_TITLE" to "Compartilhe seu link Exampay.example",
            "MAXIMUM_VALUE" to "Máximo: ${'$'}{amount} USD",
            "MINIMUM_VALUE" to "Mínimo: ${'$'}{amount} USD",
            "NEW_TAG" to "Novo",
            "PAYMENT_TITLE" to "Como você gostaria de pagar?",
            "PAY_ME" to "Pague-me em exampay.example/{username}",
            "PAY_ME_FULL_TEXT" to "Pague-me em {link}",
            "PERSONAL_INFORMATION_BUTTON" to "Salvar essas preferências",
            "PERSONAL_INFORMATION_CHECKBOX" to "Concordo em compartilhar esta informação.",
            "PERSONAL_INFORMATION_DISCLAIMER" to "Ao usar este produto, você concorda que os dados da sua conta virtual nos EUA (incluindo o nome e a foto do perfil registrados na sua conta) serão compartilhados com potenciais pagadores. Você pode optar por parar de compartilhar essas informações a qualquer momento.",
            "PERSONAL_INFORMATION_STOP_CHECKBOX" to "Concordo em parar de compartilhar essas informações.",
            "PERSONAL_INFORMATION_TEXT_POPUP" to "Tem certeza de que deseja parar de compartilhar suas informações pessoais? Uma vez desabilitada, sua página Exampay.example ficará offline e ninguém mais poderá acessar suas informações.",
            "PERSONAL_INFORMATION_TITLE_POPUP" to "Acordo de compartilhamento de informações",
            "QR_BUTTON" to "Código QR",
            "QR_CODE_DESCRIPTION" to "Compartilhe seu código para receber pagamentos mais rápido",
            "QR_CODE_HEADER" to "Meu código QR",
            "QR_INTRO_TEXT" to "Faça pagamentos sem esforço escaneando QR com seu celular.",
            "QR_INTRO_TEXT_DESKTOP" to "Pague facilmente inserindo a chave Pix.",
            "QR_INTRO_TITLE" to "Pagamentos QR",
            "QR_INTRO_TITLE_DESKTOP" to "Pagar comerciante",
            "QR_LABEL" to "Ou escaneie este código:",
            "SECTION_NAME" to "Exampay.example",
            "SECTION_TITLE" to "Pague para {username}",
            "SECTION_TITLE_STABLECOIN" to "Selecione uma stablecoin",
            "STABLECOIN_NOTE" to "Transfira com stablecoins usando sua blockchain preferida.",
            "STABLECOIN_NOTE_ALERT_PARAGRAPH" to "Fundos abaixo desse valor serão perdidos.",
            "STABLECOIN_NOTE_ALERT_TITLE" to "Mínimo: 20 {currency}",
            "STATIC_AIRTMME" to "Exampay.example - Pague de qualquer lugar",
            "TEXT_BUTTON" to "mensagem de texto",
            "TURN_OFF_LINK" to "Desativar minha página Exampay.example",
            "USER_LINK" to "exampay.example/{username}",
            "US_SEGMENTED_CONTROLLER" to "Transferência dos EUA",
        )
    }
}
