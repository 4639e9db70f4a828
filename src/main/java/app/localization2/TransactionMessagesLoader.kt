/*
 * Provides the Portuguese texts for the purchase and payment confirmation screens. These range
 * from button captions and price labels to error titles paired with their bodies, such as
 * CANT_PURCHASE_TITLE with CANT_PURCHASE_TEXT. TransactionMessages passes this loader to lazy, so
 * the map is normally built once and then reused.
 */
package app.localization2

/**
 * As a function object of type () -> Map<String, String>, it serves directly as the lazy
 * initializer. Being internal, it can only be called directly from inside the module.
 */
internal object TransactionMessagesLoader : () -> Map<String, String> {
    /**
     * Values with {partner} or {name} keep the braces as literal text. Keys are short generic
     * words such as CANCEL, TOTAL and TITLE. A new key must not repeat one of them, because mapOf
     * keeps only the last value for a repeated key.
     */
    override fun invoke(): Map<String, String> = mapOf(
        "ALREADY_CANCELED" to "Esta compra já foi cancelada.",
        "ALREADY_PROCESSED" to "Esta compra já foi processada anteriormente.",
        "CANCEL" to "Cancelar",
        "CANT_PURCHASE_TEXT" to "Você não pode processar pagamentos para sua própria conta. Entre em contato com o suporte se tiver alguma dúvida.",
        "CANT_PURCHASE_TITLE" to "Esta compra não pode ser processada",
        "CLICK_HERE" to "Clique aqui",
        "CONFIRM" to "Confirmar",
        "CONFIRM_PURCHASE" to "Por favor, confirme sua compra com {partner}.",
        "CURRENT_BALANCE_LABEL" to "Saldo Atual",
        "FAILED" to "Ocorreu um problema ao processar esta transação.",
        "INSUFFICIENT_FUNDS" to "Fundos insuficientes",
        "INSUFFICIENT_FUNDS_TEXT" to "Você não tem fundos suficientes para continuar com o pagamento, adicione mais fundos para continuar.",
        "INVALID_TRANSACTION_BODY" to "Ocorreu um erro com esta transação! É possível que sua conta não esteja verificada, verifique sua conta Finora e tente novamente. Se isso não funcionar, entre em contato com support@finora.example",
        "INVALID_TRANSACTION_TITLE" to "Transacção inválida",
        "IS_YOU" to "Você não é {name}?",
        "ITEM_LABEL" to "Artigo",
        "LIMIT_REACHED" to "Limite alcançado",
        "LIMIT_REACHED_TEXT" to "Sua conta excedeu o limite permitido em seu nível de verificação atual. Contate o suporte para obter mais informações.",
        "PLEASE_CONTACT" to "Para obter mais informações, entre em contato com support@finora-help.example.",
        "PRICE_LABEL" to "Preço",
        "PRICE_PER_UNIT_LABEL" to "Preço por unidade",
        "QTY_LABEL" to "Quantidade",
        "RECIPIENT_REQUIRES_VERIFICATION" to "O destinatário requer verificação para completar esta transa\u00e7\u00e3o. Por favor, verifique sua identidade para continuar.",
        "SUBTOTAL_LABEL" to "Subtotal",
        "TITLE" to "Olá {name},",
        "TOTAL" to "Total",
        "TOTAL_TO_PAY" to "Total a pagar",
        "WAIT_TEXT" to "Pagamento em andamento. Por favor aguarde",
    )
}
