/*
 * Builds the key-to-text table of Portuguese payment-method interface strings that
 * PaymentMethodStrings loads lazily. The object is itself a no-argument function that returns the
 * map, so it can be passed straight to lazy as the initializer. Each call to invoke builds a new
 * read-only map from literal pairs, with no other state involved.
 */
package app.localization2

/**
 * Because the object implements the function type () -> Map<String, String>, it works as an
 * initializer for lazy without a wrapping lambda. Being internal, it is visible only inside this
 * module, while outside callers read the cached result through PaymentMethodStrings.strings.
 */
internal object PaymentMethodStringsFactory : () -> Map<String, String> {
    /**
     * Returns a new map on every call and caches nothing here, so each repeated call rebuilds the
     * whole table. The lazy holder avoids that cost by storing the first result.
     */
    override fun invoke(): Map<String, String> {
        // mapOf keeps insertion order when iterated, and on a duplicate key the later pair
        // silently replaces the earlier one, so adding an entry under an existing key overrides
        // it. Values carry literal markers such as {paymentMethodName} and <0>…</0>, which are
        // stored untouched because no substitution happens in this code. The trailing comma after
        // the last pair is legal Kotlin.
        return mapOf(
            "ACCEPT_BY_DEFAULT" to "Aceitar por default",
            "ACCEPT_BY_DEFAULT_OPTION" to "Selecione esta opção como padrão para esta forma de pagamento ao aceitar solicitudes.",
            "ADD_NEW_CONFIG_HEADER" to "Adicionar nova configuração",
            "ADD_NEW_HEADER" to "Adicionar método de pagamento",
            "ADD_NEW_TITLE" to "Complete as informações para {paymentMethodName}",
            "INDIVIDUAL" to "Individual",
            "MUST_EQUAL_ADDRESS_LINE_1" to "Deve ser o mesmo que o endereço da sua conta Exampay.",
            "MUST_EQUAL_BIRTH_DATE" to "Deve ser a mesma data de nascimento da sua conta Exampay.",
            "MUST_EQUAL_CITY" to "Deve ser a mesma cidade da sua conta Exampay.",
            "MUST_EQUAL_COUNTRY" to "Deve ser o mesmo país da sua conta Exampay.",
            "MUST_EQUAL_EMAIL" to "Deve ser o mesmo e-mail da sua conta Exampay ou um e-mail secundário autorizado.",
            "MUST_EQUAL_FIRST_NAME" to "Deve ser igual ao seu nome em sua conta Exampay.",
            "MUST_EQUAL_FULL_ADDRESS" to "Deve ser igual ao endereço da sua conta Exampay.",
            "MUST_EQUAL_FULL_NAME" to "Deve ser igual ao nome da sua conta Exampay.",
            "MUST_EQUAL_LAST_NAME" to "Deve ser igual ao seu sobrenome em sua conta Exampay.",
            "MUST_EQUAL_PHONE_NUMBER" to "Deve ser o mesmo número de telefone da sua conta Exampay.",
            "MUST_EQUAL_PRIMARY_EMAIL" to "Deve ser igual ao e-mail da sua conta Exampay.",
            "MUST_EQUAL_ROLE" to "Deve ser igual ao tipo de conta Exampay.",
            "SEARCH_CATEGORY_SELECT_LABEL" to "Selecione um método de pagamento",
            "SEARCH_LABEL" to "Buscar",
            "SEARCH_LOAD_MORE" to "Carregue mais",
            "SEARCH_NO_CATEGORIES_FOUND" to "O método de pagamento inserido não está listado na Exampay. Se você deseja que a forma de pagamento seja listada na Exampay, <0>preencha sua solicitação aqui</0>.",
            "SEARCH_PAYMENT_METHOD_TITLE" to "Explore nossas categorias ou pesquise por nome da forma de pagamento, país, ou moeda",
            "SEARCH_TEXT_INVALID" to "Por favor, use apenas caracteres alfanuméricos",
            "THIRD_PARTY_CONFIRMATION_NOTICE" to "<0>Importante:</0> você será responsável por confirmar que o destinatário recebeu a transferência de seu parceiro.",
            "THIRD_PARTY_CONFIRMATION_NOTICE_BODY" to "Você será responsável por confirmar que o destinatário recebeu a transferência de seu parceiro.",
            "THIRD_PARTY_CONFIRMATION_NOTICE_TITLE" to "Importante",
            "THIRD_PARTY_LABEL" to "Conta de terceiros",
            "THIRD_PARTY_RECIPIENT_REGISTERED_LINK" to "Ir para envios",
            "THIRD_PARTY_RECIPIENT_REGISTERED_MESSAGE" to "Envie os fundos usando um Send dentro da plataforma.",
            "THIRD_PARTY_RECIPIENT_REGISTERED_TITLE" to "O email do destinatário já está cadastrado.",
            "THIRD_PARTY_RECIPIENT_SANCTION_MATCH_BUTTON" to "Entendido",
            "THIRD_PARTY_RECIPIENT_SANCTION_MATCH_MESSAGE" to "Não foi possível processar sua solicitação porque as informações do destinatário têm uma restrição.",
            "THIRD_PARTY_SAVE_LABEL" to "Salvar esta configuração para saques futuros",
            "THIRD_PARTY_VERIFICATION_REQUIRED_NOTICE" to "Você deve ser verificado para fazer uma retirada a terceiros.",
        )
    }
}
