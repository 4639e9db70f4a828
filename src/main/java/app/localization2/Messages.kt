package app.localization2

/**
 * Singleton that holds one fixed table of message keys mapped to display text, and hands the whole
 * table to callers.
 */
object Messages {
    /**
     * The map is built on the first read, not when the object is loaded, and Kotlin's default lazy
     * mode makes that first build synchronized across threads.
     */
    private val lazyBundle by lazy {
        // mapOf keeps the listed order when iterating, and a repeated key would keep only its last
        // value. Placeholders such as {currentPage} stay as literal text here, so callers must
        // substitute them.
        mapOf(
            "ACCOUNT" to "Conta",
            "BEGINNING_BALANCE" to "Saldo inicial",
            "DOWNLOAD_COMPLETED" to "Seu extrato de transa\u00e7\u00f5es conclu\u00eddas foi baixado.",
            "DOWNLOAD_CSV" to "Baixar CSV",
            "DOWNLOAD_PDF" to "Baixar PDF",
            "DOWNLOAD_STATEMENT_ACTION" to "Baixar Atividade",
            "DOWNLOAD_STATEMENT_TITLE" to "Baixe sua atividade",
            "DOWNLOAD_YOUR_STATEMENT" to "Baixar extratos",
            "ENDING_BALANCE" to "Saldo final",
            "FOOTER_TEXT" to "Reveja a sua declara\u00e7\u00e3o e comunique imediatamente quaisquer imprecis\u00f5es ou discrep\u00e2ncias \u00e0 Carteira Exemplo, Inc. em support@carteira.example. Por favor, inclua em seu e-mail as seguintes informa\u00e7\u00f5es: seu nome, e-mail da conta, IDs de transa\u00e7\u00e3o em quest\u00e3o e uma explica\u00e7\u00e3o de sua base para acreditar que as transa\u00e7\u00f5es est\u00e3o erradas.",
            "FOOTER_TITLE" to "Corre\u00e7\u00f5es de declara\u00e7\u00f5es.",
            "INFLOWS_ACTIVITY" to "Atividade - Entradas conclu\u00eddas",
            "MONTH_SELECTOR_PLACEHOLDER" to "Selecione o m\u00eas...",
            "OUTFLOWS_ACTIVITY" to "Atividade - fluxos de sa\u00edda conclu\u00eddos",
            "PAGE_FOOTER" to "P\u00e1gina {currentPage} de {pageCount}",
            "SUMMARY" to "Resumo",
            "TABLE_AMOUNT" to "Quantia",
            "TABLE_CREATED_DATE" to "Data de cria\u00e7\u00e3o",
            "TABLE_DATE" to "Data",
            "TABLE_PAYMENT_METHOD" to "Forma de pagamento",
            "TABLE_TYPE" to "Tipo",
            "TABLE_UPDATED_DATE" to "Data de atualiza\u00e7\u00e3o",
            "TOTAL_INFLOWS" to "Fluxos totais",
            "TOTAL_OUTFLOWS" to "Total de sa\u00eddas",
        )
    }

    /**
     * Every call returns the same map instance as a read-only Map, and a missing key gives null
     * from get.
     */
    fun all(): Map<String, String> = lazyBundle
}
