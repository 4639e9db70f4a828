/*
 * Builds the Portuguese text table behind MxnStrings.mxn, following the same pattern as the other
 * loaders. The shared instance is the lazy initializer, so invoke runs on the first read of mxn
 * and the delegate caches the map. The pairs are first collected into an array and then spread
 * into mapOf's vararg. That gives the same insertion-ordered, read-only map as passing them
 * directly. Values carry named placeholders such as {amountUSD}, {amountMXN}, {balance},
 * {maxAmount}, {ExcededAmount} and {min}, which callers must replace themselves because this code
 * does no formatting.
 */
package app.localization2

/**
 * Being a () -> Map function lets MxnStrings pass the companion instance straight to lazy.
 */
internal class MxnStringsLoader : (() -> Map<String, String>) {
  /**
   * Every call builds a new map, whereas reading MxnStrings.mxn reuses the one built on first
   * access.
   */
  override fun invoke(): Map<String, String> {
    // Keys are exact strings: the dot in ANDROID.MX_USERS_DISCLOSURE is just part of the key, not
    // a nesting level, so lookups must use the full dotted form. ADD_DETAILS_NOTE maps to a single
    // space, so isEmpty on its value returns false while isBlank returns true. Placeholder names
    // are case-sensitive and must match what the caller substitutes, for example {ExcededAmount}
    // with its capital E. A repeated key would keep only its last value.
    return mapOf(*arrayOf(
            "ACTIVITY_LABEL" to "Atividade com AirMXN",
            "ADD_DETAILS_CLABE" to "CLABE: Você encontrará seu CLABE no e-mail que recebeu com o título \"Usuário mexicano: informações recebidas e em revisão\", enviado dentro de 2 dias úteis após as informações do formulário terem sido analisadas e aprovadas.",
            "ADD_DETAILS_INSTRUCTIONS" to "Para financiar o AirMXN, faça uma transferência para seu CLABE Fundora exclusivo de seu banco.",
            "ADD_DETAILS_LIMIT" to "Devido aos regulamentos locais, você tem um limite de compra mensal de $ 10.000 AirUSD. No momento, você pode comprar {amountUSD}, equivalente a {amountMXN}.",
            "ADD_DETAILS_MINIMUM" to "Mínimo: $ 100 MXN",
            "ADD_DETAILS_NAME" to "Nome: Fundoramexico, SA de CV (Banco STP)",
            "ADD_DETAILS_NOTE" to " ",
            "ADD_DETAILS_TIME" to "Tempo de processamento: 1 dia útil",
            "ADD_DETAILS_TITLE" to "Transferir MXN para Fundora",
            "ADD_WITHDRAW_DESCRIPTION" to "Transfere entre seu saldo AirMXN em Fundora e seu banco mexicano.",
            "ADD_WITHDRAW_LABEL" to "Retirar AirMXN",
            "ANDROID.MX_USERS_DISCLOSURE" to "Nosso aplicativo Android não oferece suporte a usuários do México, faça login em fundora.example.",
            "ANDROID.WE_ARE_SORRY" to "Sentimos muito",
            "BALANCE_LABEL" to "Saldo AirMXN: {balance}",
            "BALANCE_LIMIT_EXCEEDED" to "Você está limitado a um saldo de {maxAmount}. Com esta transação, você excederia este limite em {ExcededAmount}",
            "BUY_COMPLETED_MESSAGE" to "A operação foi completada com sucesso",
            "BUY_COMPLETED_TITLE" to "Compra concluída",
            "BUY_CONFIRM_BUTTON" to "Confirmar compra",
            "BUY_SELL_DESCRIPTION" to "Troque fundos entre seu saldo AirMXN e seu saldo AirUSD.",
            "BUY_SELL_ERROR_INSUFFICIENT_BALANCE_TEXT" to "Não há fundos suficientes disponíveis.",
            "BUY_SELL_ERROR_INSUFFICIENT_BALANCE_TITLE" to "Fundos insuficientes",
            "BUY_SELL_FORM_LABEL_AMOUNT" to "Quantidade",
            "BUY_SELL_FORM_LABEL_EXCHANGED" to "Quantia trocada",
            "BUY_SELL_LABEL" to "Compre / venda AirUSD",
            "MONTHLY_LIMIT_REACHED" to "Você atingiu o limite mensal de compra USDC",
            "SELL_COMPLETED_MESSAGE" to "A operação foi completada com sucesso",
            "SELL_COMPLETED_TITLE" to "Venda concluída",
            "SELL_CONFIRM_BUTTON" to "Confirme a venda",
            "TAB_ADD" to "Adicionar",
            "TAB_BUY" to "Comprar",
            "TAB_SELL" to "Vender",
            "TAB_WITHDRAW" to "Retirar",
            "TYPE_ADD" to "Adicionar AirMXN",
            "TYPE_TRADE_IN" to "Vender AirUSD",
            "TYPE_TRADE_OUT" to "Compre AirUSD",
            "TYPE_WITHDRAW" to "Retirar AirMXN",
            "VERIFICATION_REQUIRED__TEXT" to "Para acessar esta forma de pagamento, é necessário verificar sua identidade.",
            "WITHDRAW_CREATED_MESSAGE" to "A operação foi criada com sucesso",
            "WITHDRAW_CREATED_TITLE" to "Retirada criada",
            "WITHDRAW_ERROR_INSUFFICIENT_BALANCE" to "Saldo AirMXN insuficiente",
            "WITHDRAW_ERROR_INVALID_CLABE" to "CLABE inválida",
            "WITHDRAW_ERROR_INVALID_PERSON_IDENTIFIER" to "RFC / CURP inválido",
            "WITHDRAW_FORM_CONTACT_SUPPORT" to "Para alterar seu banco, <0>entre em contato com o suporte</0> e anexe um extrato de conta que inclua a CLABE e seu nome associado à sua conta Fundora.",
            "WITHDRAW_FORM_EXISTING_BANK_INFO" to "Configuração do seu banco mexicano (tempo de processamento: 1 dia útil):",
            "WITHDRAW_FORM_LABEL_AMOUNT" to "Quantidade",
            "WITHDRAW_FORM_LABEL_CLABE" to "CLABE:",
            "WITHDRAW_FORM_LABEL_FUNDS_RECEIVE" to "Fundos a Receber",
            "WITHDRAW_FORM_LABEL_FUNDS_SEND" to "Fundos para enviar",
            "WITHDRAW_FORM_LABEL_PERSON_IDENTIFIER" to "RFC ou CURP:",
            "WITHDRAW_FORM_NEW_BANK_INFO" to "Abra uma conta bancária mexicana",
            "WITHDRAW_FORM_SUBMIT" to "Confirmar retirada",
            "WITHDRAW_INVALID_AMOUNT_MESSAGE" to "Mínimo: {min}",
            "WITHDRAW_INVALID_AMOUNT_TITLE" to "Insira um valor dentro dos seguintes valores:"))
  }

  companion object {
    /**
     * This is the stateless loader that MxnStrings hands to lazy.
     */
    val instance = MxnStringsLoader()
  }
}
