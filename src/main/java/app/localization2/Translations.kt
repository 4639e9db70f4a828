/*
 * Holds a fixed table of Portuguese user-interface texts, keyed by upper-case identifiers and
 * built once on first read.
 */
package app.localization2

/**
 * Kotlin objects have a single instance, so every caller shares the one map held in strings. There
 * is no lookup helper here: callers index the map directly. An unknown key returns null from
 * Map.get, so a fallback has to come from the caller.
 */
object Translations {

    /**
     * With its default mode, lazy synchronizes the first read, so concurrent first readers build
     * the map only once. Every later read returns that same instance without rebuilding it. The
     * declared type is the read-only Map interface, so the put and remove methods of mutable maps
     * are not offered through this property.
     */
    val strings: Map<String, String> by lazy {
        // mapOf keeps its pairs in insertion order, so iterating over strings yields them in the
        // order written below. If the same key were listed twice, the later pair would replace the
        // earlier value. Keys match exactly and case-sensitively. For example,
        // strings["SEND_CTA_AMOUNT"] gives "Enviar {amount}", while strings["send_cta_amount"]
        // gives null. Markers such as {count}, {date}, {amount} and {paymentMethod}, and the
        // <0>…</0> wrapper, are stored as literal text. Nothing in this object fills them in, so
        // the caller must replace them before display. Otherwise the braces appear on screen
        // unchanged.
        mapOf(
            "ACTIVITY_TITLE" to "Atividade",
            "ADVCASH_ACCOUNT_NUMBER" to "Advcash Wallet",
            "ADVCASH_ACCOUNT_NUMBER_PLACEHOLDER" to "Advcash Número",
            "ALL_TAB" to "Todas",
            "AYEER_WALLET_NUMBER_PLACEHOLDER" to "AYEER",
            "BUY_CANCEL_REQUESTED_HEADER" to "Pedido de cancelamento para fundeo",
            "COMMON_MEDIATION_EVIDENCE_DRAG_ANOTHER_FILE_MOBILE" to "{count} arquivos enviados! Se você tiver mais, upload outro arquivo aqui",
            "COMPILING_CSV_NOTIFICATION_DESCRIPTION" to "Estamos compilando sua atividade histórica em um CSV e lhe enviaremos um e-mail para retornar aqui quando estiver pronto.",
            "COMPILING_PDF_NOTIFICATION_DESCRIPTION" to "Estamos compilando sua atividade em um PDF para o relatório do mês escolhido e lhe enviaremos um e-mail para retornar aqui quando estiver pronto.",
            "COMPLETED_TRANSACTION_PAY_SUBTITLE" to "Você pagou no comerciante",
            "CREATED_TRANSACTION_SEND_SUBTITLE" to "Você enviou do seu saldo Exampay",
            "DIRECT_SELL_DLOCAL_PENDING_SUBTITLE" to "Transferiremos fundos de seu saldo na Exampay, diretamente para a sua conta em {paymentMethod}.",
            "DONWLOAD_CSV_ACTIVITY_DATE_CTA" to "Download CSV de {date}",
            "DONWLOAD_CSV_ACTIVITY_DESCRIPTION" to "Um novo CSV pode levar até 1 hora. Quando estiver pronto, nós o notificaremos por e-mail para verificar novamente aqui para fazer o download.",
            "DOWNLOAD_ACTIVITY_CSV_DESCRIPTION" to "Um novo CSV pode levar até 1 hora. Quando estiver pronto, nós o notificaremos por e-mail para que volte aqui para fazer o download.",
            "DOWNLOAD_ACTIVITY_CSV_TITLE" to "Baixe/Gere seu histórico de atividades em detalhes completos como um CSV.",
            "DOWNLOAD_ACTIVITY_NEW_CSV_CTA" to "Gerar um novo CSV",
            "DOWNLOAD_ACTIVITY_PDF_DROPDOWN_DEFAULT" to "Selecione o extrato mensal",
            "DOWNLOAD_ACTIVITY_PDF_DROPDOWN_TITLE" to "Download/Geração de extratos mensais em PDF",
            "DOWNLOAD_ACTIVITY_TITLE" to "Baixar atividade",
            "DOWNLOAD_ACTIVITY_TOAST" to "Estamos compilando sua atividade em um PDF para o extrato do mês escolhido e enviaremos um e-mail para que você retorne aqui quando estiver pronto",
            "DOWNLOAD_CSV_ACTIVITY_DESCRIPTION_MOBILE" to "Para baixar seu CSV, faça login em nosso aplicativo da web e selecione o botão do ícone de download na visualização Atividade.",
            "EDIT_PROFILE_ONCE_WARNING" to "Forneça informações válidas e corretas. Você pode editar essas informações a qualquer momento antes de verificar sua identidade ou concluir uma transação.",
            "EDIT_P_ONCE_WARNING" to "Editar data de nascimento",
            "EMPTY" to "Você não concluiu nenhuma transação",
            "FILTER_DATE_PLACEHOLDER" to "dd/mm/aaaa",
            "FILTER_LABEL" to "Filtro",
            "FILTER_PM" to "Todos os métodos de pagamento",
            "GENERATE_PDF_ACTIVITY_DATE_DROPDOWN" to "Gerar PDF de {date}",
            "GET_ACTIVITY_HISTORY_FILE" to "Baixar o CVS de atividade",
            "GET_ACTIVITY_HISTORY_FILE_EMPTY" to "Não há transações para download",
            "GET_ACTIVITY_HISTORY_FILE_LOADED" to "Seu CSV foi baixado. A atividade em CSV é atualizada no final de cada dia.",
            "GET_ACTIVITY_HISTORY_FILE_LOADING" to "Seu CSV está sendo baixado ...",
            "GET_ACTIVITY_HISTORY_FILE_LOADING_ERROR" to "Ocorreu um problema ao fazer download do seu CSV. Filtre por um período mais curto e tente novamente. Se isso continuar, entre em contato com support@exampay.example.",
            "GET_OPERATION_HISTORY" to "Se você tiver dúvidas sobre o seu histórico de transações, entre em contato com o suporte (<0>support@exampay.example</0>).",
            "INVESTMENTS_PAYMENT_METHOD" to "Conta de Investimentos",
            "LABEL_ENTERPRISE_WITHDRAWS" to "{count} pagamento",
            "LIMITED_ROWS_MESSAGE" to "Você está limitado a baixar até 100.000 transações por download de CSV. Selecione um intervalo de datas mais curto no filtro de atividades.",
            "LIMITED_ROWS_TITLE" to "Limite alcançado",
            "MOVEMENTS_TAB" to "Movementos",
            "MOVEMENTS_TAB_TOOLTIP" to "Transações que movimentaram fundos para dentro ou para fora de sua conta. Inclui retiradas em andamento.",
            "NON_MOVEMENTS_TAB" to "Sem movementos",
            "NO_RESULTS_MOVEMENTS_TRXS_CTA" to "Pesquisar em SEM MOVIMENTOS",
            "NO_RESULTS_MOVEMENTS_TRXS_DESCRIPTION" to "Verifique se os detalhes inseridos estão corretos, use detalhes diferentes (e-mail, nome de usuário, ID da transação ou ID do blockchain) ou a transação que você está procurando pode não ter tido nenhuma movimentação de fundos de/para sua conta Exampay (por exemplo, solicitação de financiamento pendente ou cancelada, adição de fundos pendente de aceitação ou cancelada).",
            "NO_RESULTS_MOVEMENTS_TRXS_TITLE" to "Não foi possível encontrar nenhum resultado em movimentos.",
            "NO_RESULTS_NO_MOVEMENTS_TRXS_CTA" to "Pesquisar em \"MOVIMENTOS\"",
            "NO_RESULTS_NO_MOVEMENTS_TRXS_DESCRIPTION" to "Verifique se os detalhes inseridos estão corretos, use detalhes diferentes (e-mail, nome de usuário, ID da transação ou ID do blockchain) ou a transação que você está procurando pode ter tido movimentação de fundos de/para sua conta Exampay.",
            "NO_RESULTS_NO_MOVEMENTS_TRXS_TITLE" to "Não foi possível encontrar nenhum resultado em \"não movimentos\".",
            "NO_RESULTS_OLD_TRXS_DESCRIPTION" to "Para transações que ocorreram antes de {date} e que podem não estar disponíveis em seu histórico no aplicativo, você pode fazer o download da atividade via CSV.",
            "NO_RESULTS_RECENT_TRXS_CTA" to "pesquisar todas as transações",
            "NO_RESULTS_RECENT_TRXS_DESCRIPTION" to "Valide se os dados inseridos estão corretos, use outros dados (e-mail, nome de usuário, ID da transação ou ID da blockchain) ou pesquise na guia ALL transactions (Todas as transações).",
            "NO_RESULTS_RECENT_TRXS_TITLE" to "Não foi possível encontrar nenhum resultado nas últimas 100 transações.",
            "PAYEER_WALLET_NUMBER" to "Payeer Wallet",
            "RECENT_TAB" to "Recentes",
            "REQUEST_CTA_AMOUNT" to "Solicite {amount}",
            "RESULT_NOT_FOUND" to "Não foi encontrado nenhum resultado que coincidisse com esta pesquisa",
            "SEARCH_BUTTON" to "Pesquisar",
            "SEARCH_LABEL" to "Pesquisa por texto ...",
            "SEARCH_NO_CATEGORIES_FOUND_MOBILE" to "O método de pagamento inserido não está listado na Exampay.",
            "SEARCH_OPTION_EMAIL" to "E-mail",
            "SEARCH_OPTION_HASH" to "ID da transação",
            "SEARCH_OPTION_NAME" to "Nome",
            "SEARCH_OPTION_USERNAME" to "Nome de usuário",
            "SELL_CANCEL_REQUESTED_HEADER" to "Pedido de cancelamento para retirada de fundos",
            "SEND_CTA_AMOUNT" to "Enviar {amount}",
            "SEND_REQUEST_CONFIRMATION_TITLE" to "Confirmar transação",
            "DALLABEX" to "Stellar USDC",
            "TABLE_CELL_AMOUNT" to "Quantidade",
            "TABLE_CELL_EXCHANGE_RATE" to "Taxa de câmbio",
            "TABLE_HEADER_AMOUNT" to "Quantidade",
            "TABLE_HEADER_BALANCE" to "Saldo",
            "TABLE_HEADER_METHOD" to "Forma de pagamento",
            "TABLE_HEADER_PEER" to "Companheiro",
            "TABLE_HEADER_STATUS" to "Estado",
            "TABLE_HEADER_TRANSACTION" to "Transação",
            "TABLE_HEADER_UPDATE" to "Data",
            "TABLE_HEADER_USER" to "Usuário",
            "TIME_TO_COMPLETE_PIX" to "1 minuto aprox",
            "TRANSACTION_TYPE_ADD_CASHIER" to "Adicionado com caixa",
            "TRANSACTION_TYPE_ADD_CASHIER_CANCELLED" to "Adicionar com caixa",
            "TRANSACTION_TYPE_ADD_CASHIER_PROGRESS" to "Adicionando com caixa",
            "TRANSACTION_TYPE_ADD_DIRECT" to "Adicionado por mim",
            "TRANSACTION_TYPE_ADD_DIRECT_CANCELLED" to "Adicionar por mim",
            "TRANSACTION_TYPE_ADD_DIRECT_PROGRESS" to "Adicionando por mim",
            "TRANSACTION_TYPE_ADD_PEER" to "Adicionado com parceiro",
            "TRANSACTION_TYPE_ADD_PEER_CANCELLED" to "Adicionar com parceiro",
            "TRANSACTION_TYPE_ADD_PEER_PROGRESS" to "Adicionando com parceiro",
            "TRANSACTION_TYPE_FUNDS_DIVESTED" to "Fundos recebidos",
            "TRANSACTION_TYPE_FUNDS_INVESTED" to "Fundos investidos",
            "TRANSACTION_TYPE_FUNDS_PROMO" to "Promoção recebida",
            "TRANSACTION_TYPE_FUNDS_RECEIVED" to "Recebido",
            "TRANSACTION_TYPE_FUNDS_REQUEST" to "Solicitar",
            "TRANSACTION_TYPE_FUNDS_REQUESTED" to "Solicitado",
            "TRANSACTION_TYPE_FUNDS_REQUESTING" to "Solicitando",
            "TRANSACTION_TYPE_FUNDS_SEND" to "Enviar",
            "TRANSACTION_TYPE_FUNDS_SENT" to "Enviado",
            "TRANSACTION_TYPE_PAYMENT_RECEIVED" to "Pagamento recebido",
            "TRANSACTION_TYPE_WITHDRAW_CASHIER" to "Retirado com o caixa",
            "TRANSACTION_TYPE_WITHDRAW_CASHIER_CANCELLED" to "Retirar com o caixa",
            "TRANSACTION_TYPE_WITHDRAW_CASHIER_PROGRESS" to "Retirando com o caixa",
            "TRANSACTION_TYPE_WITHDRAW_DIRECT" to "Retirado por mim",
            "TRANSACTION_TYPE_WITHDRAW_DIRECT_CANCELLED" to "Retirar por mim",
            "TRANSACTION_TYPE_WITHDRAW_DIRECT_PROGRESS" to "Retirando por mim",
            "TRANSACTION_TYPE_WITHDRAW_PEER" to "Retirado com parceiro",
            "TRANSACTION_TYPE_WITHDRAW_PEER_CANCELLED" to "Retirar com parceiro",
            "TRANSACTION_TYPE_WITHDRAW_PEER_PROGRESS" to "Retirando com parceiro",
            "TYPE_DEBIT_DIRECT_BUY" to "Adição direta de débito",
            "US_USER_NO_PAYMENTS_RECEIVED_CTA" to "Ver oportunidades",
            "US_USER_NO_PAYMENTS_RECEIVED_DESCRIPTION" to "Concluir tarefas de nossos parceiros e gerar renda extra",
            "US_USER_NO_PAYMENTS_RECEIVED_TITLE" to "Você não recebeu pagamentos",
            "VERIFICATION_APROVED_ACCOUNT_UNDER_REVIEW" to "Sua conta está sob revisão"
        )
    }
}
