/*
 * Supplies Portuguese text for the cancellation flow: reason messages plus a few titles and field
 * labels, each stored under an upper-case key. Callers read the shared strings map by key. The map
 * is built on the first such read, and every later caller gets that same instance.
 */
package app.localization2

/**
 * As a Kotlin object this is a single shared instance with nothing in it that changes after the
 * map is built, so callers need no setup and no call order beyond reading strings.
 */
object CancelReasonStrings {
    // Lazy loading of strings object
    val strings: Map<String, String> by lazy {
        // mapOf gives a read-only map that keeps this listing order and lets a later duplicate key
        // replace an earlier one. Keys are case-sensitive, and get on a missing key returns null:
        // strings["OTHER"] is "Outro.", while strings["Other"] is null. CANCELATION_TITLE and
        // REQUEST_CANCELATION_TITLE carry identical text, so mapping a displayed text back to its
        // key is ambiguous.
        mapOf(
            "ACCEPTANCE_TAKING_TOO_LONG" to "Minha transação não foi aceita.",
            "BAD_EXPERIENCE" to "Tive uma experiência ruim com a plataforma.",
            "CANCELATION_DESCRIPTION" to "Selecione uma opção",
            "CANCELATION_TITLE" to "Deseja cancelar a solicitação?",
            "CANCELED_BY_KOUNT_COMPLETE" to "Cancelado por um Admin da Exampay devido a atividades suspeitas.",
            "CHARGEBACK_RISK_DECLINED" to "Os fundos foram recebidos de uma conta que não corresponde às informações da forma de pagamento. O destinatário devolverá os fundos ao remetente.",
            "COMPLETION_TAKING_TOO_LONG" to "Está demorando muito para que minha transação seja concluída.",
            "DAILY_LIMIT_REACHED_IN_EXTERNAL_SERVICE" to "Limite diário atingido.",
            "DOES_NOT_USE_PLATFORM" to "Eu não uso a plataforma.",
            "HAS_ANOTHER_ACCOUNT" to "Já tenho outra conta.",
            "HAVING_PROBLEMS_WITH_EXTERNAL_SERVICE" to "Problemas com meu banco / plataforma eletrônica.",
            "LABEL_MORE_DETAILS" to "Mais detalhes",
            "LABEL_REASON" to "Motivo",
            "MADE_TRANSACTION_BY_MISTAKE" to "Fiz a transação por engano",
            "MAKER_NOT_RESPONDING" to "O outro usuário não responde.",
            "NOT_ENOUGH_FUNDS_IN_EXTERNAL_SERVICE" to "Fundos insuficientes.",
            "NOT_INTERESTED" to "Não estou interessado no serviço.",
            "OTHER" to "Outro.",
            "PAYMENT_METHOD_MISMATCH" to "O banco não corresponde.",
            "PEER_NOT_SENDING_FUNDS" to "Meu colega está demorando muito para enviar os fundos.",
            "REQUESTED_WRONG_AMOUNT" to "Eu errei ao inserir o valor.",
            "REQUESTED_WRONG_PAYMENT_METHOD" to "Eu estava errado ao selecionar o método de transferência.",
            "REQUEST_CANCELATION_TITLE" to "Deseja cancelar a solicitação?",
            "REQUEST_CREATED_BY_MISTAKE" to "Eu estava errado ao criar a transação.",
            "SENT_WRONG_AMOUNT" to "Enviei o valor errado",
            "TAKER_ACCEPTED_BY_MISTAKE" to "Aceitei por engano.",
            "TAKER_NOT_RESPONDING" to "O usuário avançado não está respondendo.",
            "TAKING_TOO_LONG_TO_BE_PAID" to "Está demorando muito para que minha transação seja paga",
            "UNACCEPTABLE_EXCHANGE_RATE" to "A taxa de câmbio não é favorável.",
            "USER_CHANGED_COMMERCIAL_CONDITIONS" to "Meu colega mudou as condições comerciais.",
            "USER_DOES_NOT_KNOW_HOW_TO_PROCEED" to "Eu não sei o que fazer.",
            "USER_DOES_NOT_TRUST_PEER" to "O meu parceiro não me dá confiança.",
            "USER_EXPERIENCING_CONNECTIVITY_ISSUES" to "Problemas de conexão."
        )
    }

}
