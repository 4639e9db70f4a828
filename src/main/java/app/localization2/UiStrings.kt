/*
 * Maps message keys to Portuguese user-interface texts for buying, selling and exchanging crypto,
 * held in one lazily built read-only map that callers read by key.
 */
package app.localization2

/**
 * The map is built on first read and then cached; the default lazy mode synchronizes that first
 * build across threads.
 */
val uiStrings: Map<String, String> by lazy {
    // Keys are unique here, but with mapOf a repeated key would quietly keep its last value. A
    // missing key read through get gives null. The escaped dollar keeps the literal text
    // "${amount}" rather than interpolating it, so those entries hold "${amount}" while the
    // INVALID_AMOUNT entries use "{amount}". The "<0>…</0>" markers also stay as plain text.
    mapOf(
        "ACCOUNT" to "Saldo",
        "ALERT_SELL_REQUEST" to "Fazer saque",
        "ALERT_SEND" to "Envie para crypto@paynova.example",
        "AMOUNT_LABEL" to "Quantidade",
        "BUY" to "Comprar",
        "CLOSE_DIALOG" to "Fechar",
        "CONFIRM_BUY" to "Confirmar compra",
        "CONFIRM_SELL" to "Confirme venda",
        "EXCHANGE" to "Trocar",
        "EXCHANGED_LABEL" to "Trocado",
        "EXCHANGE_FEE" to "Comissão (equivalente em USDC)",
        "EXCHANGE_LABEL" to "Trocar",
        "HEADER" to "Vender Cripto",
        "INPUT_AMOUNT_LESS_TEXT_BUY" to "Para comprar Cripto na Paynova equivalente a menos de \${amount} USDC, vá para Adicionar / Retirar e crie uma transação selecionando a opção Paynova Crypto. Encontraremos um parceiro que trocará seu USDC por criptomoedas.",
        "INPUT_AMOUNT_LESS_TEXT_SELL" to "Para vender cripto na Paynova equivalente a menos de \${amount} USDC, envie suas criptomoedas para crypto@paynova.example e devolveremos o equivalente em USDC à taxa de mercado atual. <0>Os fundos serão enviados de hora em hora, a cada 60 minutos.</0>",
        "INPUT_AMOUNT_LESS_TITLE" to "Menos de \${amount} USDC (equivalente)?",
        "INPUT_AMOUNT_TITLE" to "Insira um valor dentro dos seguintes valores:",
        "INVALID_AMOUNT_MAXIMUM" to "Máximo: {amount} equivalente em USDC",
        "INVALID_AMOUNT_MINIMUM" to "Mínimo: {amount} equivalente em USDC",
        "MARKET_RATE" to "Taxa de mercado",
        "NET_EXCHANGE_RATE" to "Taxa de câmbio líquida",
        "NO_VERSIONS" to "Este método de pagamento não possui versões disponíveis. Entre em contato com support@paynova.example.",
        "OR_USE_QR_CODE" to "ou use um código QR",
        "SELL" to "Vender",
        "SUBMIT" to "Enviar",
        "TOTAL" to "Total",
        "UNAVAILABLE_BALANCES" to "Não tem saldo de cripto disponível",
        "USE_ACCOUNT" to "Selecione o saldo:",
        "VERIFICATION_REQUIRED" to "Para comprar ou vender criptomoedas, você precisa verificar sua identidade.",
        "VIEW_QR_CODE" to "Ver código qr",
        "YOUR_QR_CODE" to "Seu código QR"
    )
}
