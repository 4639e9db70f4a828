/*
 * Supplies Portuguese interface text for the peer-request screens as one read-only map from
 * translation key to text, covering accepting, hiding and filtering requests, walkthrough steps,
 * limit warnings and info modals. The object exposes that map through a single lazily built
 * property, so nothing is allocated until the first read and every later read returns the same
 * instance. Many values carry markers that the caller must fill or render: brace placeholders such
 * as {count}, {max} and {paymentMethod}, numbered tags like <0>…</0>, and HTML such as <strong>
 * and <br />. Plural wording sits under a separate key ending in _plural beside its singular key.
 */
package app.localization2

import kotlin.collections.mapOf

/**
 * As a Kotlin object this is a process-wide singleton holding only the strings property; it has no
 * lookup helper or fallback, so each caller indexes the map itself and decides what to do when a
 * key is absent.
 */
object PeerRequestStrings {

    /**
     * All translation keys mapped to their localized values, built on first access.
     */
    val strings: Map<String, String> by lazy {
        // Kotlin's lazy defaults to synchronized mode, so concurrent first reads still build this
        // map once. Keys match exactly, so the APP_PEER_REQUEST_ entries with an embedded space
        // are separate from their unspaced twins, and a repeated key would let the later pair
        // replace the earlier one. Reading an absent key with get or [] yields null, while
        // getValue throws NoSuchElementException. For a count of 3 a caller picks REQUESTS_plural,
        // and replacing {count} with 3 yields "3 solicitações"; with 1 it picks REQUESTS and
        // yields "1 solicitação".
        mapOf(
            "ACCEPT_BY_DEFAULT_INSTRUCTIONS" to "Para selecionar uma configuração padrão ao aceitar solicitações de pares, vá para as configurações do método de pagamento em Configurações> Método de pagamento e selecione \"Aceitar por default\".",
            "ACCEPT_OPERATION_MODAL_CONFIRMED" to "Aceitar solicitação",
            "ACCEPT_OPERATION_MODAL_DESCRIPTION" to "Você deve completar a solicitação do usuário levando em consideração a forma de pagamento e o valor detalhado acima.",
            "ACCEPT_OPERATION_MODAL_TITLE" to "Aceitar solicitação",
            "APP_PEER_REQUEST_ ACCEPT_REQUEST_FIRST_TIME_DESCRIPTION" to "Você deve completar a solicitação do usuário levando em consideração a forma de pagamento e o valor detalhado acima.",
            "APP_PEER_REQUEST_ ACCEPT_REQUEST_FIRST_TIME_PRIMARY_BUTTON" to "Aceitar solicitação",
            "APP_PEER_REQUEST_ ACCEPT_REQUEST_FIRST_TIME_SECONDARY_BUTTON" to "Cancelar",
            "APP_PEER_REQUEST_ ACCEPT_REQUEST_FIRST_TIME_TITLE" to "Aceitar solicitação",
            "APP_PEER_REQUEST_ACCEPT_REQUEST_FIRST_TIME_DESCRIPTION" to "Você deve completar a solicitação do usuário levando em consideração a forma de pagamento e o valor detalhado acima.",
            "APP_PEER_REQUEST_ACCEPT_REQUEST_FIRST_TIME_PRIMARY_BUTTON" to "Aceitar solicitação",
            "APP_PEER_REQUEST_ACCEPT_REQUEST_FIRST_TIME_SECONDARY_BUTTON" to "Cancelar",
            "APP_PEER_REQUEST_ACCEPT_REQUEST_FIRST_TIME_TITLE" to "Aceitar solicitação",
            "APP_PEER_REQUEST_FILTERS_AMOUNT_RANGE" to "Valor da transação",
            "APP_PEER_REQUEST_FILTERS_HEADER" to "Filtros",
            "APP_PEER_REQUEST_FILTERS_MIN_TRANSACTIONS" to "Mínimo de transações concluídas por o usúario",
            "APP_PEER_REQUEST_FILTERS_PAYMENT_METHOD" to "Método de pagamento para completar a transação",
            "APP_PEER_REQUEST_FILTERS_PEER_RATING" to "Avaliação do usúario",
            "APP_PEER_REQUEST_FILTERS_PEER_RATING_3_STARS" to "Desde 3",
            "APP_PEER_REQUEST_FILTERS_PEER_RATING_4_STARS" to "Desde 4",
            "APP_PEER_REQUEST_FILTERS_PEER_RATING_5_STARS" to "Solo 5",
            "APP_PEER_REQUEST_FILTERS_PEER_RATING_ALL" to "Todas",
            "APP_PEER_REQUEST_FILTERS_TRANSACTION_TYPE" to "Tipo de transação",
            "APP_PEER_REQUEST_FILTERS_USER_COUNTRY" to "Pais do usúario",
            "APP_PEER_REQUEST_FILTERS_USER_VERIFICATION" to "Mostrar somente usuários verificados",
            "APP_PEER_REQUEST_HIDE_REQUEST_FIRST_TIME_DESCRIPTION" to "Agora você pode ocultar todas as solicitações que não são do seu interesse. Assim será mais fácil visualizar e comparar aquelas solicitações que são realmente importantes para você. Depois de ocultar a solicitação, você não poderá visualizá-la novamente.",
            "APP_PEER_REQUEST_HIDE_REQUEST_FIRST_TIME_PRIMARY_BUTTON" to "Ocultar solicitação",
            "APP_PEER_REQUEST_HIDE_REQUEST_FIRST_TIME_SECONDARY_BUTTON" to "Cancelar",
            "APP_PEER_REQUEST_HIDE_REQUEST_FIRST_TIME_TITLE" to "Ocultar solicitação",
            "APP_PEER_REQUEST_HISTORY_FIRST_TIME_BUTTON" to "Veja o histórico de solicitações",
            "APP_PEER_REQUEST_HISTORY_FIRST_TIME_DESCRIPTION" to "Para visualizar os detalhes de uma solicitação, você precisará selecioná-la.",
            "APP_PEER_REQUEST_HISTORY_FIRST_TIME_TITLE" to "Histórico de solicitações",
            "APP_PEER_REQUEST_IN_PROGRESS_FIRST_TIME_BUTTON" to "Veja solicitações em andamento",
            "APP_PEER_REQUEST_IN_PROGRESS_FIRST_TIME_DESCRIPTION" to "Para visualizar os detalhes de uma solicitação, você precisará selecioná-la.",
            "APP_PEER_REQUEST_IN_PROGRESS_FIRST_TIME_TITLE" to "Solicitações em andamento",
            "APP_PEER_REQUEST_SELECT_PAYMENT_METHOD_ACCOUNT" to "Escolha o Método de Pagamento para esta transação",
            "APP_PEER_REQUEST_WALKTHROUGH_DESCRIPTION_2" to "São as solicitações onde você envia fundos para o usuário e recebe USDC.",
            "APP_PEER_REQUEST_WALKTHROUGH_DESCRIPTION_3" to "São as solicitações onde você recebe fundos dos usuário e envia USDC.",
            "APP_PEER_REQUEST_WALKTHROUGH_DESCRIPTION_4" to "Para aceitar uma solicitação, você precisará arrastá-la para a dereita.",
            "APP_PEER_REQUEST_WALKTHROUGH_DESCRIPTION_5" to "Para ocultar uma solicitação, você precisará arrastá-la para a esquerda.",
            "APP_PEER_REQUEST_WALKTHROUGH_DESCRIPTION_STEP_1A" to "Aceite as solicitações de outros usuários e ajude-os a concluir as transações, para receber comissões por cada transação feita com sucesso.",
            "APP_PEER_REQUEST_WALKTHROUGH_DESCRIPTION_STEP_1B" to "Incluímos novas mudanças na maneira como você vê suas aplicações. Agora será muito mais fácil comparar e escolher a transação que você deseja concluir.",
            "APP_PEER_REQUEST_WALKTHROUGH_TITLE_3" to "Retirar fundos",
            "APP_PEER_REQUEST_WALKTHROUGH_TITLE_4" to "Aceitar solicitações",
            "APP_PEER_REQUEST_WALKTHROUGH_TITLE_5" to "Ocultar solicitações",
            "APP_PEER_REQUEST_WALKTHROUGH_TITLE_STEP_1A" to "Seja parceiro",
            "APP_PEER_REQUEST_WALKTHROUGH_TITLE_STEP_1B" to "Agora aceitar solicitações ficou mais fácil!",
            "APP_PEER_REQUEST_WALKTHROUGH_TITLE_STEP_2" to "Adicionar fundos",
            "AVAILABLE_EMPTY" to "Sem transações disponíveis",
            "AVAILABLE_LIST_RATE_LIMITED" to "Ei! Vai muito rápido. Você terá melhor sorte se tentar novamente, mais devagar, em um minuto.",
            "BALANCE_TITLE" to "Seu saldo de setembro",
            "COMPLETION_TIME_CARD_AVG" to "vs. tempo médio de parceiros",
            "COMPLETION_TIME_CARD_TITLE" to "Tempo de execução (média)",
            "ERROR_ON_ACCEPT" to "Ocorreu um erro ao tentar aceitar esta transação",
            "FILTER_LABEL" to "Filtrar",
            "HIDE_OPERATION_MODAL_CONFIRM" to "Ocultar solicitação",
            "HIDE_OPERATION_MODAL_DESCRIPTION" to "Agora você pode ocultar todas as solicitações que não são do seu interesse. Assim será mais fácil visualizar e comparar aquelas solicitações que são realmente importantes para você. Depois de ocultar a solicitação, você não poderá visualizá-la novamente.",
            "HIDE_OPERATION_MODAL_TITLE" to "Ocultar solicitação",
            "HISTORY_EMPTY" to "Você ainda não concluiu as transações.",
            "INFO_MODAL_CONTENT" to "Aceite e conclua solicitações de outros colegas. Em troca, você obterá melhores taxas e reduzirá o custo de adicionar fundos (Adicionar) e retirar fundos (Retirar) em sua conta Exampay. Para acessar as permissões de aceitação de mais métodos de pagamento, você deve continuar concluindo as transações mantendo uma boa avaliação.",
            "INFO_MODAL_INVITE_CONTENT" to "Convide seus próprios clientes e seguidores e receba seus pedidos de Adição/Retirada. Assim que o usuário se registrar por meio de seu link (ou indicar você como seu convidador ao se registrar), ou clicar em seu link enquanto já está conectado e selecionar \"Preferir\", você receberá suas solicitações nos primeiros 2 minutos antes de a solicitação ser enviada para a rede de pares Exampay. Isso permite que você tenha prioridade para aceitar essas solicitações antes de outros aceitantes.",
            "INFO_MODAL_INVITE_SUBTITLE" to "Link de convite",
            "INFO_MODAL_MORE_INFO" to "Para obter mais informações, verifique nossas <0>Perguntas frequentes</0>.",
            "INFO_MODAL_MORE_INFO_LINK" to "https://help.exampay.example/pt-BR/support/solutions/articles/47000232538-what-are-peer-transfers-",
            "INFO_MODAL_TITLE" to "Saiba mais sobre como aceitar solicitações",
            "INSUFFICIENT_FUNDS_TEXT" to "Não há fundos suficientes disponíveis.",
            "INSUFFICIENT_FUNDS_TITLE" to "Fundos insuficientes",
            "INVITE_COPY_BUTTON" to "Copiar",
            "INVITE_TEXT" to "Convide usuários e receba suas solicitações primeiro:",
            "IN_PROGRESS_EMPTY" to "Não há transações em andamento.",
            "MAX_CREATED_LIMIT_MODAL_PRIMARY" to "Entendido",
            "MAX_CREATED_LIMIT_MODAL_SECONDARY" to "Cancelar transação anterior",
            "MAX_CREATED_LIMIT_TEXT" to "Você atingiu o número máximo de solicitações não aceitas ({max}). Cancele ou aguarde que os pedidos anteriores sejam aceites.",
            "MAX_CREATED_LIMIT_TITLE" to "Limite alcançado",
            "MAX_TAKEN_LIMIT_BUTTON" to "Veja as solicitações em progresso",
            "MAX_TAKEN_LIMIT_TEXT" to "Você atingiu o número máximo de solicitações não confirmadas ({max}). Por favor, complete as solicitudes atuais.",
            "MAX_TAKEN_LIMIT_TITLE" to "Limite alcançado",
            "MAX_TAKEN_LIMIT_TITTLE" to "Limite alcançado",
            "MODAL_ACCEPT_FORBIDDEN_LINK" to "https://exampay.example/accept",
            "MODAL_ACCEPT_FORBIDDEN_TITLE" to "Não é possível aceitar esta solicitação",
            "MODAL_ACCEPT_FORBIDDEN_UNVERIFIED_BUTTON" to "Verifique agora",
            "MODAL_ACCEPT_FORBIDDEN_UNVERIFIED_TEXT" to "Para aceitar pedidos de {paymentMethod} de pares, você deve ser verificado, adicioná-lo como um método de pagamento e continuar a concluir transações, mantendo uma alta classificação por estrelas.<br /><br />Consulte este link para ver os requisitos específicos por método de pagamento: <0>exampay.example/accept</0>",
            "MODAL_ACCEPT_FORBIDDEN_VERIFIED_BUTTON" to "Entendido",
            "MODAL_ACCEPT_FORBIDDEN_VERIFIED_TEXT" to "Para aceitar solicitações, você deve ter as permissões de caixa ativadas.<br /><br />Para obter mais informações, consulte este link: <0>exampay.example/aceitar</0>",
            "MODAL_ACCEPT_SELECT_PAYMENT_METHOD_CONFIRM_BUTTON" to "Confirme",
            "MODAL_ACCEPT_SELECT_PAYMENT_METHOD_HEADER" to "Confirme as informações da forma de pagamento",
            "PEER_REQUEST_DESCRIPTION" to "Torne-se um caixa e ganhe dinheiro aceitando solicitações de usuários. Saber mais.",
            "PEER_REQUEST_WALKTHROUGH_DESCRIPTION_STEP_1B" to "Incluímos novas melhoras na maneira como você visualiza as solicitações disponíveis. Identifique o tipo de solicitação usando essas tags e escolha a transação que deseja ajudar a concluir",
            "PEER_TRANSFERS_WALKTHROUGH_DESCRIPTION_STEP_1" to "Aceite as solicitações de outros usuários e ajude-os a concluir as transações, para receber comissões por cada transação feita com sucesso.",
            "PEER_TRANSFERS_WALKTHROUGH_DESCRIPTION_STEP_2" to "Identifique o tipo de solicitação usando essas tags e escolha a transação que deseja ajudar a concluir:",
            "PEER_TRANSFERS_WALKTHROUGH_DESCRIPTION_STEP_3" to "Filtre pelo tipo de transação, forma de pagamento, número ou qualificação dos usuários que fazem a solicitação.",
            "PEER_TRANSFERS_WALKTHROUGH_PRIMARY_BUTTON_STEP_1_2" to "Continuar",
            "PEER_TRANSFERS_WALKTHROUGH_PRIMARY_BUTTON_STEP_3" to "Continuar",
            "PEER_TRANSFERS_WALKTHROUGH_SECONDARY_BUTTON_STEP_1_2" to "Pular",
            "PEER_TRANSFERS_WALKTHROUGH_TABLE_DESCRIPTION_STEP_2_1" to "São as solicitações onde você <strong>envia fundos</strong> para o usuário e recebe USDC.",
            "PEER_TRANSFERS_WALKTHROUGH_TABLE_DESCRIPTION_STEP_2_2" to "São as solicitações onde você <strong>recebe fundos</strong> dos usuário e envia USDC.",
            "PEER_TRANSFERS_WALKTHROUGH_TITLE_STEP_1" to "Seja parceiro",
            "PEER_TRANSFERS_WALKTHROUGH_TITLE_STEP_2" to "Selecione o tipo de solicitação",
            "PEER_TRANSFERS_WALKTHROUGH_TITLE_STEP_3" to "Use os filtros para uma melhor pesquisa",
            "POLLING" to "Verificando novas transações ...",
            "PREFERRED_PEER_TEXT" to "<{count} minuto só para você",
            "PREFERRED_PEER_TEXT_plural" to "<{count} minutos só para você",
            "PROFIT_CARD_AVG" to "vs. média geral de parceiros",
            "PROFIT_CARD_TITLE" to "Meus ganhos",
            "REQUESTS" to "{count} solicitação",
            "REQUESTS_AVAILABLE" to "{count} solicitação disponível",
            "REQUESTS_AVAILABLE_plural" to "{count} solicitações disponíveis",
            "REQUESTS_IN_PROGRESS" to "{count} solicitação em progresso",
            "REQUESTS_IN_PROGRESS_plural" to "{count} solicitações em progresso",
            "REQUESTS_plural" to "{count} solicitações",
            "SWIPE_AVAILABLE_OPERATION_HINT" to "Deslize para a direita para aceitar uma solicitação ou deslize para a esquerda para ocultar uma solicitação.",
            "TABLE_HEADER_ACTION" to "Ação",
            "TABLE_HEADER_AMOUNT" to "Quantidade",
            "TABLE_HEADER_DATE" to "Data",
            "TABLE_HEADER_EXCHANGE_RATE" to "Taxa de câmbio",
            "TABLE_HEADER_NAME" to "Parceiro",
            "TABLE_HEADER_PAYMENT_METHOD" to "Forma de pagamento",
            "TABLE_HEADER_STATUS" to "Status",
            "TABLE_HEADER_TRANSACTION" to "Transação",
            "TABLE_HEADER_TRANSACTION_TYPE" to "Tipo",
            "TAB_AVAILABLE" to "Disponível",
            "TAB_HISTORY" to "Histórico",
            "TAB_IN_PROGRESS" to "Em progresso",
            "TITLE" to "Sou parceiro",
            "TOOLTIP_ACTION_TEXT" to "<strong>Aceitar ou ocultar solicitações</strong><br/>Use o botão \"Aceitar\" para ajudar o usuário a concluir a solicitação.<br/>Use o botão \"X\" para ocultar as solicitações que não lhe interessam.",
            "TOOLTIP_TYPE_TEXT" to "<strong>Adicionar</strong><br/>São as solicitações onde você envia fundos para o usuário e recebe USDC.<br/><br/><strong>Retirar</strong><br/>São as solicitações onde você recebe fundos dos usuário e envia USDC.",
            "TRANSACTIONS_COMPLETED_CARD_AVG" to "vs. média geral de parceiros",
            "TRANSACTIONS_COMPLETED_CARD_TITLE" to "Transações concluídas"
        )
    }
}
