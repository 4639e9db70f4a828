/*
 * Supplies one fixed table of Portuguese payout and transaction texts, keyed by uppercase
 * identifiers. The table is built on first access: getMessages reads a lazy holder, and the holder
 * calls a private initializer object exactly once to build the map. Every later call returns that
 * same map instance, so the strings are created only once no matter how often callers look them
 * up.
 */
package app.localization2

/**
 * As a singleton object, its lazy holder is shared by the whole process.
 */
object PayoutMessages {
    /**
     * The lazy builder here is given no thread-safety mode, so Kotlin uses its synchronized
     * default. If several threads hit getMessages at the same moment, only one of them runs the
     * initializer and the rest wait for its result. If the initializer throws, nothing is cached,
     * and the next access tries again.
     */
    private val messagesLazy = lazy(PayoutMessagesInit)
    /**
     * Each call returns the same read-only map. Looking up a key that is not in the table gives
     * null, so callers must choose their own fallback text.
     */
    fun getMessages() = messagesLazy.value

    /**
     * The initializer is a named object that implements Function0, not a lambda, so it can be
     * passed straight to lazy as its builder. It is private, so the table can only be reached
     * through getMessages.
     */
    private object PayoutMessagesInit : Function0<Map<String, String>> {
        /**
         * This runs at most once per successful build, when the lazy holder is first read.
         */
        override fun invoke(): Map<String, String> {
            // mapOf keeps keys in the order they are written. PAYOUT_COMPLETED_DESCRIPTION is
            // returned raw, with its {amount} placeholder and <0>…</0> markers still in place. For
            // example, the caller must itself replace {amount} with a value such as a formatted
            // sum, because nothing here fills it in.
            return mapOf(
                "MORE_DETAILS_BTN" to "Veja mais detalhes",
                "PAYOUT_BRIDGE_COMPLETED_DESCRIPTION" to "Seu pagamento foi concluído",
                "PAYOUT_BRIDGE_COMPLETED_TITLE" to "PAGAMENTO CONCLUÍDO",
                "PAYOUT_BRIDGE_CREATED_DESCRIPTION" to "Seu pagamento foi criado",
                "PAYOUT_BRIDGE_CREATED_TITLE" to "Pagamento criado",
                "PAYOUT_BRIDGE_FAILED_DESCRIPTION" to "Seu pagamento está sendo processado.",
                "PAYOUT_BRIDGE_FAILED_TITLE" to "Pagamento em andamento",
                "PAYOUT_BRIDGE_USER_SIGNUP_PENDING_DESCRIPTION" to "Os fundos foram debitados e aguardam uma ação do destinatário para serem concluídos. Até lá, este pagamento pode ser cancelado.",
                "PAYOUT_BRIDGE_USER_SIGNUP_PENDING_TITLE" to "Pagamento pendente",
                "PAYOUT_CANCELED_DESCRIPTION" to "Os fundos não serão deduzidos da sua conta.",
                "PAYOUT_CANCELED_TITLE" to "Pagamento cancelado",
                "PAYOUT_CANCEL_REQUESTED_DESCRIPTION" to "Sua solicitação de cancelamento será realizada manualmente pela Paynexo. Após o cancelamento, os fundos serão devolvidos à conta original.",
                "PAYOUT_CANCEL_REQUESTED_TITLE" to "Cancelamento de pagamento solicitado",
                "PAYOUT_CIRCLE_COMPLETED_DESCRIPTION" to "Seu pagamento está sendo criado.",
                "PAYOUT_CIRCLE_COMPLETED_TITLE" to "Pagamento criado",
                "PAYOUT_CIRCLE_CREATED_DESCRIPTION" to "Seu pagamento está sendo criado.",
                "PAYOUT_CIRCLE_CREATED_TITLE" to "Pagamento criado",
                "PAYOUT_CIRCLE_USER_SIGNUP_PENDING_DESCRIPTION" to "Aguardando que o destinatário crie uma conta Paynexo.",
                "PAYOUT_CIRCLE_USER_SIGNUP_PENDING_TITLE" to "Pagemento pendente",
                "PAYOUT_COMMITTED_DESCRIPTION" to "Seu pagamento está sendo criado.",
                "PAYOUT_COMMITTED_TITLE" to "Pagamento criado",
                "PAYOUT_COMPLETED_DESCRIPTION" to "Você enviou <0>{amount}</0> com succeso",
                "PAYOUT_COMPLETED_PRIMARY_BUTTON" to "Fazer outro pagamento",
                "PAYOUT_COMPLETED_TITLE" to "Pagamento completo",
                "PAYOUT_CREATED_DESCRIPTION" to "Seu pagamento está sendo criado.",
                "PAYOUT_CREATED_TITLE" to "Pagamento criado",
                "PAYOUT_FAILED_DESCRIPTION" to "Entre em contato com seu gerente de conta Paynexo para resolver.",
                "PAYOUT_FAILED_TITLE" to "Pagamento em revisão",
                "PAYOUT_PENDING_DESCRIPTION" to "Os fundos foram debitados e aguardam uma ação do destinatário para serem concluídos. Até lá, este pagamento pode ser cancelado.",
                "PAYOUT_PENDING_TITLE" to "Pagemento pendente",
                "PRIMARY_BUTTON" to "Fazer outro pagamento",
                "RECIPIENT_MISSING_ID_VERIFICATION" to "Aguardando que o destinatário verifique a identidade com a Paynexo para concluir o pagamento.",
                "RECIPIENT_PENDING_VERIFICATION" to "Aguardando que o destinatário verifique a identidade com a Paynexo para concluir o pagamento.",
                "SECONDARY_BUTTON" to "Voltar a home",
                "SERVICE_PROVIDER_ID" to "ID da conta do provedor de serviços",
                "SINGLE_PAYIN_CARD_TITLE" to "Amount",
                "SINGLE_PAYIN_NOTE_LABEL" to "Observação",
                "SINGLE_PAYIN_RECIPIENT_LABEL" to "Pagamento concluído por",
                "STATUS_BRIDGE_USER_SIGNUP_PENDING" to "Pendente",
                "STATUS_COMPLETED" to "Concluído",
                "STELLAR_ADDRESS" to "Stellar Address",
                "STELLAR_BLOCKCHAIN" to "Stellar Blockchain ID",
                "STELLAR_MEMO" to "Stellar Memo",
                "TRANSACTION_DETAILS" to "Detalhes da transação",
                "TRANSACTION_ID" to "ID da transação",
                "US_USER_ENHANCED_UNVERIFIED_PENDING" to "Aguardando que o destinatário aprimore a verificação de identidade com o Paynexo para concluir o pagamento.",
                "US_USER_UNCONFIGURED_PENDING" to "Aguardando que o destinatário configure seu método de pagamento para concluir o pagamento.",
                "US_USER_UNVERIFIED_PENDING" to "Aguardando que o destinatário verifique a identidade com a Paynexo e configure seu método de pagamento para concluir o pagamento.",
                "US_USER_VOLUME_LIMIT_PENDING" to "Este pagamento excede os limites de volume diário ou mensal dos destinatários. Aguardando a redefinição dos limites de volume dos destinatários para concluir o pagamento.",
                "WARNING_GUEST_USER" to "O usuário ainda não tem uma conta na Paynexo."
            )
        }
    }
}
