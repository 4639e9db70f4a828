/*
 * Holds the filter screens' labels, buttons and messages as a key-to-text map that is built the
 * first time texts is read and reused after that. Access runs from texts to lazyTexts.value to
 * FilterTextsInit.invoke, and that last step runs only once. Values are plain strings. One entry
 * carries a brace placeholder, which this map leaves unfilled.
 */
package app.localization2

/**
 * Traducciones para los filtros
 */
object FilterTexts {

    /**
     * Deferring construction with lazy keeps the map out of memory until a filter text is first
     * needed. The default synchronized mode keeps concurrent first readers from building it twice.
     */
    private val lazyTexts = lazy(FilterTextsInit)

    /**
     * Implements Function0 so it can be handed straight to lazy as its initializer.
     */
    private object FilterTextsInit : Function0<Map<String, String>> {
        // Keys are matched as whole, case-sensitive strings, so a dotted key such as
        // CALENDAR.DEFAULT is one flat entry, not a nested path. Distinct keys may share a value,
        // as ADD_BUTTON_ON_SEARCH, FILTER_BUTTON_ON_SEARCH and SEARCH_BUTTON_ON_SEARCH do, and
        // each still needs its own entry. TEXT_LOCKED_UNVERIFIED contains {paymentMethod}. The map
        // returns it as written, and nothing here substitutes it.
        override fun invoke(): Map<String, String> = mapOf(
                "ACTIVITY_HEADER" to "Filtrar atividade",
                "ADD_BUTTON_ON_SEARCH" to "Pesquisar em",
                "ADD_BUTTON_ON_SELECT" to "Adicionar",
                "BUTTON_ADD_METHODS" to "Adicionar método de pagamento",
                "BUTTON_APPLY" to "Aplicar filtros",
                "BUTTON_CONFIGURE_NOW" to "Configure agora",
                "BUTTON_RESET" to "Reiniciar tudo",
                "BUTTON_VERIFY_NOW" to "Verifique agora",
                "CALENDAR.DEFAULT" to "dd/mm/yyyy",
                "DEFAULT_OPERATION_TYPE" to "Todos os tipos",
                "FILTER_BUTTON_ON_SEARCH" to "Pesquisar em",
                "FILTER_BUTTON_ON_SELECT" to "Adicionar ao filtro",
                "LABEL_AMOUNT_RANGE" to "Faixa de quantidade",
                "LABEL_CANCELED_OPERATIONS" to "Ocultar transações canceladas",
                "LABEL_COMPLETED" to "Mínimo de transações concluídas",
                "LABEL_COUNTRY" to "País",
                "LABEL_DATE_RANGE" to "Intervalo de datas",
                "LABEL_LANGUAGE" to "Idioma",
                "LABEL_LOCKED" to "Bloqueado",
                "LABEL_MAX_AMOUNT" to "Quantidade Máxima (USDC)",
                "LABEL_MIN_AMOUNT" to "Quantidade Mínima (USDC)",
                "LABEL_OPERATION_TYPE" to "Por tipo de transação",
                "LABEL_PAYMENT_METHOD" to "Por método de pagamento",
                "LABEL_RATING" to "Avaliação do parceiro",
                "LABEL_RATING_ALL" to "Tudo",
                "LABEL_UNCONFIGURED" to "Não configurado",
                "LABEL_VERIFICATION" to "Mostrar apenas parceiros verificados",
                "LABEL_VERIFICATION_STATUS" to "Status de verificação",
                "NO_PAYMENT_METHODS_SELECTED" to "Não existem métodos de pagamento selecionados.",
                "PEER_HEADER" to "Por pedidos disponíveis",
                "SEARCH_BUTTON_ON_SEARCH" to "Pesquisar em",
                "SEARCH_BUTTON_ON_SELECT" to "Selecionar",
                "SELECT_PAYMENT_METHOD" to "Selecione um método de pagamento",
                "TEXT_LOCKED_UNVERIFIED" to "Você não pode aceitar esta solicitação. Aceitar {paymentMethod} operações do método de pagamento, você deve ter as permissões corretas ativas. Entre em contato com o suporte para obter mais informações.",
                "TEXT_LOCKED_VERIFIED" to  "Para aceitar solicitações para este método de pagamento, você deve ter um bom histórico de transações concluídas com uma boa avaliação (estrelas). Consulte este link para ver os requisitos específicos por método de pagamento: finvaro.example/accept",
                "TEXT_UNCONFIGURED" to  "Pré-configure este método de pagamento em suas configurações ou ao aceitar uma solicitação.",
                "TITLE_OPERATION_DETAILS" to "Detalhes da transação",
                "TITLE_PEER_DETAILS" to "Detalhes do parceiro",
        )

        }

    /**
     * Returns the cached map; only the first read pays for building it.
     */
    val texts: Map<String, String> get() = lazyTexts.value

}
