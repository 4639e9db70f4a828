/*
 * Holds the Portuguese text for the app's payout, bulk payout, funding, withdrawal and status
 * screens as a fixed map from upper-case keys to display strings. The map is built once, on the
 * first read of translations, through a Kotlin Lazy held in a private field, and every later read
 * returns that same map instance. Callers depend only on the public translations property. They
 * look up a key and get either its Portuguese string or, for an unknown key, whatever the Map
 * accessor they chose does on a miss: get returns null, and getValue throws
 * NoSuchElementException.
 */
package app.localization2

/**
 * As a Kotlin object there is exactly one instance per class loader, created by JVM class
 * initialisation on first use. Creating it does not build the map; that waits until translations
 * is first read. Keys here are matched exactly and case-sensitively. Several keys share one value,
 * as STATUS_PENDING and STATUS_BRIDGE_USER_SIGNUP_PENDING both give "Pendente", so a value cannot
 * be mapped back to a single key.
 */
object PortugueseTranslations {

    /**
     * The Lazy created with the default lazy builder uses synchronized mode. If two threads read
     * translations at the same moment, the initializer runs only once, and both threads then see
     * the same map. If the initializer threw, no value would be stored, and the next read would
     * run it again. Keeping the Lazy in its own private field means the delegate object can be
     * reached by name inside this object, while outside code sees only the property.
     */
    private val translationsLazy = lazy {
        // mapOf with pairs keeps the order in which the pairs are written when the map is
        // iterated. If the same key appeared twice, the later pair would replace the earlier one
        // without any error, so a new entry must use a key not already listed. Values are stored
        // as plain text exactly as written. Brace tokens such as {fileName} or {availableBalance},
        // bracketed tokens, and markup such as <strong>, <br/> and <0>…</0> are not substituted,
        // parsed or escaped here; whatever displays the string receives them as literal
        // characters. The trailing comma after the last pair is allowed in Kotlin and has no
        // effect on the map.
        mapOf(
            "ADD_FUNDS" to "Adicionar",
            "BANK_ROUTING_CODE" to "Número de roteamento",
            "BANK_TRANSFER" to "Banco",
            "BULK_PAYOUT_COMPLETED_NOTIFICATION_DESCRIPTION" to "Por favor, vá para a seção Atividade para mais detalhes",
            "BULK_PAYOUT_COMPLETED_NOTIFICATION_TITLE" to "O processamento de pagamento do arquivo {fileName} foi concluído. ",
            "BULK_PAYOUT_ENOUGH_MONEY_MODAL_DESCRIPTION" to "Primeiro adicione fundos e tente novamente.",
            "BULK_PAYOUT_ENOUGH_MONEY_MODAL_DETAILS" to "<strong>Detalhes:<br/>- Saldo total: {availableBalance}<br/>- Pagamento em massa total: {payoutsTotalAmount}</strong>",
            "BULK_PAYOUT_ENOUGH_MONEY_MODAL_TITLE" to "VOCÊ NÃO TEM DINHEIRO SUFICIENTE PARA FAZER O PAGAMENTO EM MASSA",
            "BULK_PAYOUT_IN_PROGRESS_NOTIFICATION_DESCRIPTION" to "Uma vez terminado o processo, você poderá visualizar os detalhes de cada pagamento feito na seção Atividade.",
            "BULK_PAYOUT_IN_PROGRESS_NOTIFICATION_TITLE" to "Os pagamentos estão sendo processados.",
            "BULK_PAYOUT_PENDING_NOTIFICATION_DESCRIPTION" to "Você tem que aprovar o arquivo para começar o proceso de pagamento",
            "BULK_PAYOUT_PENDING_NOTIFICATION_TITLE" to "O arquivo [file name] está pendente de aprovação",
            "BULK_PAYOUT_REJECTED_NOTIFICATION" to "O pagamento foi rejeitado",
            "BULK_PAYOUT_REJECT_MODAL_DESCRIPTION" to "Esta ação é irreversível",
            "BULK_PAYOUT_REJECT_MODAL_TITLE" to "¿Rejeitar pagamento em massa?",
            "BULK_PAYOUT_REVIEW_MODAL_DESCRIPTION" to "Favor rever e confirmar os detalhes de seu pagamento em massa. ",
            "BULK_PAYOUT_REVIEW_MODAL_DOWNLOAD_FILE" to "Baixe o arquivo CSV",
            "BULK_PAYOUT_REVIEW_MODAL_PAYMENT_DETAILS_AMOUNT" to "Monto total",
            "BULK_PAYOUT_REVIEW_MODAL_PAYMENT_DETAILS_ORDERS" to "Ordens de pagamento",
            "BULK_PAYOUT_REVIEW_MODAL_PAYMENT_DETAILS_TITLE" to "Detalhes do pagamento",
            "BULK_PAYOUT_REVIEW_MODAL_PRIMARY_BUTTON" to "Fazer pagamentos",
            "BULK_PAYOUT_REVIEW_MODAL_SECONDARY_BUTTON" to "Programar",
            "BULK_PAYOUT_REVIEW_MODAL_TITLE" to "Revisão de pagamento em massa",
            "BULK_PAYOUT_REVIEW_MODAL_UPLOAD_CSV" to "Aguarde o Aprovador",
            "BULK_PAYOUT_SCHEDULED_NOTIFICATION_DESCRIPTION" to "Você pode editá-lo até a data de pagamento.",
            "BULK_PAYOUT_SCHEDULED_NOTIFICATION_TITLE" to "Os pagamento do arquivo [file name.csv] foram programados para o dia [date], [hour]",
            "BULK_PAYOUT_STATUS_SCHEDULED" to "Programado",
            "BULK_PAYOUT_TITLE" to "Pagamentos em massa",
            "BULK_PAYOUT_WALKTHROUGH_PRIMARY_BUTTON" to "Começar",
            "BULK_PAYOUT_WALKTHROUGH_PRIMARY_BUTTON_STEP_1_2" to "Continuar",
            "BULK_PAYOUT_WALKTHROUGH_SECONDARY_BUTTON" to "Pular",
            "BULK_PAYOUT_WALKTHROUGH_STEP_1_DESCRIPTION" to "Envie até 10.000 pagamentos ao mesmo tempo em apenas alguns cliques.",
            "BULK_PAYOUT_WALKTHROUGH_STEP_1_TITLE" to "Faça pagamentos em massa de forma segura e rápida",
            "BULK_PAYOUT_WALKTHROUGH_STEP_2_DESCRIPTION" to "Forneceremos um exemplo de CSV para que você comece. Ele incluirá cada endereço de e-mail, valor e uma nota de cada destinatário.",
            "BULK_PAYOUT_WALKTHROUGH_STEP_2_TITLE" to "Carregue um arquivo CSV com o detalhe do pagamento",
            "BULK_PAYOUT_WALKTHROUGH_STEP_3_DESCRIPTION" to "Uma vez aprovado, os pagamentos serão feitos automaticamente e você poderá ver os detalhes de cada transação à medida que ela for concluída.",
            "BULK_PAYOUT_WALKTHROUGH_STEP_3_TITLE" to "Aprova o arquivo para executar os pagamentos",
            "CONFIRMATION_BUTTON_CANCEL" to "Cancelar",
            "CONFIRMATION_HEADER" to "Confirme com 2FA",
            "CONFIRMATION_LABEL_CODE" to "Digite seu código 2FA para continuar.",
            "CRYPTO_DIRECT_ADD" to "Stablecoin",
            "ENTERPRISE_PAYOUT_COMPLETED_HEADER" to "Pagamento recebido",
            "ENTERPRISE_WITHDRAW_ADD_NEW_METHOD" to "Adicionar novo método de retirada",
            "ETHEREUM_NETWORK_TITLE" to "Ethereum USDC",
            "EU_BANK" to "Banco da União Europeia (SEPA)",
            "FUNDING_METHOD_DESCRIPTION" to "Selecione o método de financiamento preferido",
            "MAKE_PAYOUT_COLUMNS_AMOUNT" to "amount:",
            "MAKE_PAYOUT_COLUMNS_AMOUNT_DESCRIPTION" to "valor a pagar em USDC",
            "MAKE_PAYOUT_COLUMNS_DOWNLOAD_SAMPLE" to "Baixe um exemplo do arquivo CSV",
            "MAKE_PAYOUT_COLUMNS_HEADERS_TITLE" to "Cabeçalhos das colunas",
            "MAKE_PAYOUT_COLUMNS_NOTE" to "notes:",
            "MAKE_PAYOUT_COLUMNS_NOTE_DESCRIPTION" to "aqui você pode adicionar uma nota que será mostrada nos detalhes da transação visíveis tanto para o remetente quanto para o receptor.",
            "MAKE_PAYOUT_COLUMNS_RECEIVER_EMAIL" to "user_email:",
            "MAKE_PAYOUT_COLUMNS_RECEIVER_EMAIL_DESCRIPTION" to "de e-mail do usuário receptor.",
            "MAKE_PAYOUT_DOWNLOAD_CSV_SAMPLE" to "Baixe um exemplo to arquivo CSV",
            "MAKE_PAYOUT_FILE_DETAILS_FORMAT" to "Formato:",
            "MAKE_PAYOUT_FILE_DETAILS_FORMAT_DESCRIPTION" to "CSV",
            "MAKE_PAYOUT_FILE_DETAILS_ROWS" to "Número máximo de filas:",
            "MAKE_PAYOUT_FILE_DETAILS_ROWS_DESCRIPTION" to "10.000",
            "MAKE_PAYOUT_FILE_DETAILS_TITLE" to "Detalhes do arquivo",
            "MAKE_PAYOUT_INSTRUCTIONS" to "Carregue um arquivo com os detalhes do pagamento",
            "MAKE_PAYOUT_UPLOAD_CSV_FILE_DESCRIPTION" to "Formato CSV (máx. 10.000 linhas)",
            "MAKE_PAYOUT_UPLOAD_CSV_FILE_TITLE" to "Clique para carregar um arquivo ou arrastar e soltar",
            "MAKE_PAYOUT_UPLOAD_FILE_FAILED_MODAL_BULLET_1" to "Os cabeçalhos do CSV estão incorretos. Favor ver os cabeçalhos de <0>amostra de arquivo CSV</0>.",
            "MAKE_PAYOUT_UPLOAD_FILE_FAILED_MODAL_BULLET_2" to "Arquivo limitado a 10.000 pagamentos.",
            "MAKE_PAYOUT_UPLOAD_FILE_FAILED_MODAL_DESCRIPTION" to "Favor rever e corrigir os erros em seu CSV de pagamento em massa e, em seguida, carregá-lo novamente.",
            "MAKE_PAYOUT_UPLOAD_FILE_FAILED_MODAL_PRIMARY_BUTTON" to "Ver erros no CSV carregado",
            "MAKE_PAYOUT_UPLOAD_FILE_FAILED_MODAL_SECONDARY_BUTTON" to "Baixe o arquivo CSV",
            "MAKE_PAYOUT_UPLOAD_FILE_FAILED_MODAL_TITLE" to "SEU ARQUIVO CSV TEM ERROS",
            "PAYOUT_BRIDGE_USER_SIGNUP_PENDING_TITLE" to "Pagamento pendente",
            "PAYOUT_HOME_BULK_PAYOUT_CARD_DESCRIPTION" to "Envie até 10.000 pagamentos de uma só vez, tudo a partir de um arquivo CSV.",
            "PAYOUT_HOME_BULK_PAYOUT_CARD_TITLE" to "Pagamentos em massa",
            "PAYOUT_HOME_DESCRIPTION" to "Você pode escolher entre nossas duas opções para fazer pagamentos.",
            "PAYOUT_HOME_SINGLE_PAYOUT_CARD_DESCRIPTION" to "Enviar fundos para um e-mail específico do usuário (mesmo que o usuário ainda não tenha uma conta Walletia).",
            "PAYOUT_HOME_SINGLE_PAYOUT_CARD_TITLE" to "Pagamento Único",
            "PAYOUT_HOME_TITLE" to "Selecione pagamento único ou pagamento em massa",
            "RECIPIENT_ADDRESS" to "Endereço do destinatário",
            "REJECT" to "Rejeitar",
            "SAVE_WITHDRAW_METHOD" to "Configurar",
            "SCHEDULE_PAYOUT_MODAL_CHECKBOX" to "Confirmo os detalhes do pagamento. Uma vez aprovado, o processo de pagamento será iniciado e você não poderá cancelar a transação.",
            "SCHEDULE_PAYOUT_MODAL_REJECT_BUTTON" to "Rejeitar",
            "SCHEDULE_PAYOUT_MODAL_TITLE" to "Pagamento programado",
            "SINGLE_PAYOUT" to "Pagamento único",
            "SINGLE_PAYOUT_CARD_CANCEL" to "Cancelar",
            "SINGLE_PAYOUT_LOCAL_AMOUNT_LABEL" to "Equivalente na moeda local",
            "SINGLE_PAYOUT_NOTE_LABEL" to "Observação",
            "SINGLE_PAYOUT_NOTE_PLACEHOLDER" to "Detalhes do pagamento",
            "SINGLE_PAYOUT_RECIPIENT_PLACEHOLDER" to "E-mail",
            "SINGLE_PAYOUT_TRANSACTION_DETAILS" to "Detalhes da transação",
            "SINGLE_PAYOUT_WARNING_GUEST_USER" to "O usuário ainda não tem uma conta Walletia. Até lá, você pode cancelar essa transação retornando à sua conta.",
            "STATUS_BRIDGE_CREATED" to "Pagamento criado",
            "STATUS_BRIDGE_FAILED" to "Em andamento",
            "STATUS_BRIDGE_USER_SIGNUP_PENDING" to "Pendente",
            "STATUS_CANCELED" to "Cancelado",
            "STATUS_CANCEL_REQUESTED" to "Pedido de cancelamento",
            "STATUS_CIRCLE_COMPLETED" to "Concluído",
            "STATUS_CIRCLE_CREATED" to "Criado",
            "STATUS_CIRCLE_USER_SIGNUP_PENDING" to "Pendente",
            "STATUS_COMPLETED" to "Concluído",
            "STATUS_CREATED" to "Pagamento criado",
            "STATUS_FAILED" to "Failed",
            "STATUS_IN_PROGRESS" to "Em andamento",
            "STATUS_PENDING" to "Pendente",
            "STATUS_REJECTED" to "Recusado",
            "STATUS_UNCOMPLETED" to "Incompleto",
            "TABS_HISTORY" to "Atividade",
            "TABS_IN_PROGRESS" to "Em andamento",
            "TABS_MAKE_PAYOUT" to "Façer pagamentos em massa",
            "USDT_NETWORK_TITLE" to "Ethereum USDT",
            "US_BANK" to "Banco dos Estados Unidos (ACH/WIRE)",
            "US_NETWORK_TITLE" to "Banco dos Estados Unidos (ACH/WIRE)",
            "VERIFIED_PAYOUT_CHECKBOX" to "OPCIONAL: Exija que os destinatários dos pagamentos tenham seus documentos de identidade verificados para receber os fundos. Até lá, o pagamento permanecerá pendente e poderá ser cancelado.",
        )
    }

    /**
     * Every read goes through the delegate's value. The first read runs the mapOf block; each
     * later read returns the cached map without rebuilding it. The declared type is the read-only
     * Map interface, so callers cannot add or remove entries through it. For example,
     * translations["REJECT"] gives "Rejeitar", translations["reject"] gives null because of case,
     * and translations.getValue("UNKNOWN") throws NoSuchElementException.
     */
    val translations: Map<String, String> by translationsLazy
}
