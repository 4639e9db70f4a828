/*
 * Supplies the Portuguese display text for the withdrawal flow as a read-only map from message key
 * to text. The map is built once, on first access through the public property, and that same
 * instance is returned on every later read. Some entries carry placeholders in braces, such as
 * {count} and {account_time_remaining}. These stay in the text exactly as written, since nothing
 * here fills them in.
 */
package app.localization2

/**
 * Kotlin's lazy with no mode argument is synchronized, so the initializer runs only once even if
 * several threads read the property before it is ready. The private modifier keeps the delegate
 * reachable only from this file.
 */
private val stringsLazy by lazy {
    // mapOf keeps the given entry order, and if a key were listed twice it would keep the last
    // value. Keys are matched exactly and by case, so "ACCOUNTS_AVAILABLE_SOON_PLURAL" and
    // "ACCOUNTS_REGISTERED_plural" must be looked up with the casing used here. A get for any key
    // not listed returns null.
    mapOf(
        "24HS_FORM_MESSAGE" to "Depois de configurar seu método de pagamento, você precisará aguardar 24 horas antes de poder sacar fundos para esse método.",
        "ACCOUNTS_AVAILABLE_SOON" to "{count} conta disponível em breve ",
        "ACCOUNTS_AVAILABLE_SOON_PLURAL" to "{count} contas disponíveis em breve ",
        "ACCOUNTS_REGISTERED" to "{count} conta disponível",
        "ACCOUNTS_REGISTERED_plural" to "{count} contas disponíveis",
        "ACCOUNTS_WITH_TIME_REMAINING" to "Conta disponível em {account_time_remaining}",
        "ACCOUNT_AVAILABLE_IN" to "disponibel em {count} hora",
        "ACCOUNT_AVAILABLE_IN_plural" to "disponibel em {count} horas",
        "ADD_PM_FORM_SUBTITLE" to "Configure seu método de pagamento",
        "AMOUNT_STEP" to "Monto",
        "CHECK_INFORMATION_SUBTITLE" to "Revise os detalhes do método de pagamento salvo antes de sacar os fundos",
        "CHECK_INFORMATION_TITLE" to "Verifique as informações ",
        "CONFIRM_STEP" to "Confirmar",
        "DIRECT_WITHDRAW_COMPLETED_DESCRIPTION" to "A transação foi bem-sucedida",
        "DIRECT_WITHDRAW_COMPLETED_TITLE" to "Retirada de fundos concluída",
        "DIRECT_WITHDRAW_CREATED_DESCRIPTION" to "Estamos processando sua solicitação de retirada",
        "DIRECT_WITHDRAW_CREATED_TITLE" to "Retirada de fundos criado...",
        "DIRECT_WITHDRAW_FAILED_DESCRIPTION" to "A transação não pôde ser concluída. Por favor, tente novamente",
        "DIRECT_WITHDRAW_FAILED_TITLE" to "Retirada de fundos fracassado",
        "ENTERPRISE_WITHDRAW_ADD_NEW_METHOD" to "Adicionar novo método de retirada",
        "ENTER_AMOUNT" to "Insida o monto",
        "ETHEREUM_FORM_MESSAGE" to "Depois de configurar seu método de pagamento, você precisará aguardar 24 horas antes de poder sacar fundos para esse método.",
        "ETHEREUM_FORM_SUBTITLE" to "Configure seu método",
        "ETHEREUM_FORM_TITLE" to "Ethereum USDC",
        "EU_BANK" to "Banco da Europa",
        "EU_BANK_FORM_SUBTITLE" to "Configure a sua conta do banco da Europa",
        "EU_BANK_FORM_TITLE" to "Banco da Europa",
        "LABEL_ENTERPRISE_WITHDRAWS" to "{count} pagamento",
        "NETWORK_STEP" to "Conta",
        "PAYMENT_METHOD_CONFIGURED_24HS_FORM_MESSAGE" to "Você terá de esperar 24 horas para retirar os fundos para a conta criada.",
        "PAYMENT_METHOD_CONFIGURED_TITLE" to "Seu método de pagamento foi configurado",
        "PAYMENT_METHOD_RECENTLY_ADDED" to "Conta recém-adicionada",
        "SAVED_EU_BANKS" to "Bancos da UE salvos",
        "SAVED_US_BANKS" to "Bancos dos EUA salvos",
        "SAVE_WITHDRAW_METHOD" to "Salvar metodo de pagamento",
        "SELECT_EU_ACCOUNT" to "Selecione a conta bancária da UE para recebimento",
        "SELECT_WITHDRAW_METHOD" to "Selecione o método de retirada",
        "STATUS_COMPLETED" to "Concluído",
        "STATUS_CREATED" to "Criado",
        "STATUS_FAILED" to "Failed",
        "STELLAR_FORM_TITLE" to "Stellar USDC",
        "USDC_LABEL_STELLAR_ETHEREUM" to "USDC",
        "USDC_NETWORK" to "USDC",
        "US_BANK" to "Banco dos Estados Unidos",
        "US_BANK_ACH" to "ACH",
        "US_BANK_FORM_SUBTITLE" to "Configure a sua conta do banco",
        "US_BANK_FORM_TITLE" to "Banco dos Estados Unidos",
        "US_BANK_TRANSACTION_TYPE" to "Seleciona o tipo de transação",
        "US_BANK_WIRE" to "Wire",
        "WITHDRAWING_METHOD_DESCRIPTION" to "Selecione seu método de retirada preferido",
        "WITHDRAWING_METHOD_STEP" to "Método de retirada",
        "WITHDRAW_FUNDS" to "Retirar fundos",
        "WITHDRAW_FUNDS_WITHOUT_PROVIDER_CTA" to "Ir para Configurações",
        "WITHDRAW_FUNDS_WITHOUT_PROVIDER_DESCRIPTION" to "Selecione um provedor de serviços de custódia em suas configurações.",
        "WITHDRAW_FUNDS_WITHOUT_PROVIDER_TITLE" to "Retire fundos de sua conta",
        "WITHDRAW_FUNDS_WITH_MULTIPLE_PROVIDERS_DESCRIPTION" to "Selecione como retirar os fundos",
        "WITHDRAW_FUNDS_WITH_MULTIPLE_PROVIDERS_TITLE" to "Retirar fundos",
        "WITHDRAW_FUNDS_WITH_PROVIDER_DESCRIPTION" to "Retire fundos de sua conta Circle por meio de transferência bancária ou USDC. Sua conta Finora Enterprise é sincronizada com sua conta Circle. Todos os fundos disponíveis na Finora estão disponíveis em sua conta Circle.",
        "WITHDRAW_FUNDS_WITH_PROVIDER_INSTRUCTIONS_2" to "Selecione Retirar para seu saldo em USDC e conclua o pagamento",
        "WITHDRAW_FUNDS_WITH_PROVIDER_TITLE" to "RETIRAR FUNDOS DE PAGAMENTOS",
        "WITHDRAW_TO" to "Retirar para"
    )
}

/**
 * The custom getter hands back the cached map instead of holding a second reference. The first
 * read of withdrawStrings triggers the build, and each later read only returns the stored value.
 * The exposed type is Map<String, String>, which offers no mutation methods.
 */
val withdrawStrings get() = stringsLazy
