/*
 * Builds the Portuguese onboarding-tour texts as a map from key to display string, and creates a
 * new map on each call to invoke. Keys follow a FLOW_USERKIND_SCREEN_STEP_n pattern. STATIC_ keys
 * hold shared words that belong to no single flow. OnboardingStepMessages passes this loader to
 * lazy, so in normal use invoke runs once and that holder keeps the result. Values may contain
 * {userType}, which stays as literal braces because nothing here replaces it.
 */
package app.localization2

/**
 * Because the object implements the function type () -> Map<String, String>, it can be passed
 * straight to lazy as the initializer without a wrapping lambda. Being internal, it can only be
 * called directly from inside this module; other modules read the map through the holder's public
 * messages property.
 */
internal object OnboardingStepMessagesLoader : () -> Map<String, String> {
    /**
     * mapOf keeps insertion order, and for a repeated key it keeps the last value, so a duplicate
     * key replaces the earlier entry without error. A key that is not listed, such as
     * "QUICK_WITHDRAW_STEP_5", gives null on lookup. Step counts differ:
     * ADD_REGULAR_USER_TRANSACTION_DETAILS runs from 1 to 4, while the WITHDRAW variant stops at
     * 3, and the two RATING flows hold the same two texts in opposite order. Identical ADD and
     * WITHDRAW texts are separate entries, so editing one leaves the other unchanged.
     * ADD_REGULAR_USER_REQUEST_STEP_2 includes a trailing newline.
     */
    override fun invoke(): Map<String, String> = mapOf(
        "ADD_NEW_USER_SELECT_PM_STEP_1" to "Selecione um dos métodos de pagamento sugeridos que escolhemos com base na sua localização.",
        "ADD_NEW_USER_SELECT_PM_STEP_2" to "Ou procure um método de pagamento diferente em nossa lista de mais de 500. Você pode pesquisar por nome, país ou moeda.",
        "ADD_REGULAR_USER_RATING_STEP_1" to "Avalie seu {userType}, considerando como foi sua experiência durante a transação.",
        "ADD_REGULAR_USER_RATING_STEP_2" to "Revise o histórico de a transa\u00e7a\u00f5.",
        "ADD_REGULAR_USER_REQUEST_STEP_1" to "Insira o valor em USDC que deseja adicionar ao Finora.",
        "ADD_REGULAR_USER_REQUEST_STEP_2" to "Alterne a moeda para ver o valor que você retirará do método de pagamento selecionado.\n",
        "ADD_REGULAR_USER_REQUEST_STEP_3" to "Selecione o tipo de solicitação que deseja, peça a ajuda de um parceiro ou deixe que a Finora faça a transação diretamente para você (se a opção Direta estiver disponível).",
        "ADD_REGULAR_USER_SELECT_PM_STEP_1" to "Selecione um dos seus métodos de pagamento salvos.",
        "ADD_REGULAR_USER_SELECT_PM_STEP_2" to "Ou procure um novo método de pagamento em nossa lista de mais de 500. Pesquise por nome, país ou moeda.",
        "ADD_REGULAR_USER_TRANSACTION_DETAILS_STEP_1" to "Revise os detalhes da transação ou cancele-a a qualquer momento.",
        "ADD_REGULAR_USER_TRANSACTION_DETAILS_STEP_2" to "Saiba o tempo que falta para cada etapa da transação, antes de ela ser cancelada ou ir para mediação.",
        "ADD_REGULAR_USER_TRANSACTION_DETAILS_STEP_3" to "Conheça seu {userType} e seu perfil. Valide as informações da conta e envie e receba mensagens para ajudar a concluir a solicitação.",
        "ADD_REGULAR_USER_TRANSACTION_DETAILS_STEP_4" to "Insira a referência da transação para que o {userType} confirme o recebimento dos fundos.",
        "QUICK_WITHDRAW_STEP_1" to "Você verá este cartão de saque rápido sempre que receber fundos. Isso tornará sua solicitação de saques mais rápida.",
        "QUICK_WITHDRAW_STEP_2" to "Toque aqui para editar o valor a ser retirado.",
        "QUICK_WITHDRAW_STEP_3" to "Toque aqui para alterar a forma de pagamento para qualquer uma que você configurou anteriormente.",
        "QUICK_WITHDRAW_STEP_4" to "Toque aqui para alterar o tipo de transação.",
        "RATE_YOUR_EXPERIENCE_CES_2" to "Envie seus comentários para nos ajudar a aprimorar o produto",
        "STATIC_GOT_IT" to "Entendido",
        "STATIC_NEXT" to "Continuar",
        "STATIC_OF" to "de",
        "WITHDRAW_NEW_USER_SELECT_PM_STEP_1" to "Selecione um dos métodos de pagamento sugeridos que escolhemos com base na sua localização.",
        "WITHDRAW_NEW_USER_SELECT_PM_STEP_2" to "Ou procure um método de pagamento diferente em nossa lista de mais de 500. Você pode pesquisar por nome, país ou moeda.",
        "WITHDRAW_REGULAR_USER_RATING_STEP_1" to "Revise o histórico de a transa\u00e7a\u00f5.",
        "WITHDRAW_REGULAR_USER_RATING_STEP_2" to "Avalie seu {userType}, considerando como foi sua experiência durante a transação.",
        "WITHDRAW_REGULAR_USER_REQUEST_STEP_1" to "Insira o valor em USDC que você deseja sacar do Finora.",
        "WITHDRAW_REGULAR_USER_REQUEST_STEP_2" to "Mude a moeda exibida para ver o valor que você vai receber na moeda local/selecionada.",
        "WITHDRAW_REGULAR_USER_REQUEST_STEP_3" to "Selecione o tipo de solicitação que deseja, peça a ajuda de um parceiro ou deixe que a Finora faça a transação diretamente para você (se a opção Direta estiver disponível).",
        "WITHDRAW_REGULAR_USER_SELECT_PM_STEP_1" to "Selecione um dos seus métodos de pagamento salvos.",
        "WITHDRAW_REGULAR_USER_SELECT_PM_STEP_2" to "Ou procure um novo método de pagamento em nossa lista de mais de 500. Pesquise por nome, país ou moeda.",
        "WITHDRAW_REGULAR_USER_TRANSACTION_DETAILS_STEP_1" to "Revise os detalhes da transação ou solicite seu cancelamento a qualquer momento.",
        "WITHDRAW_REGULAR_USER_TRANSACTION_DETAILS_STEP_2" to "Saiba o tempo que falta para cada etapa da transação, antes de ela ser cancelada ou ir para mediação.",
        "WITHDRAW_REGULAR_USER_TRANSACTION_DETAILS_STEP_3" to "Conheça seu {userType} e seu perfil. Valide as informações da conta e envie e receba mensagens para ajudar a concluir a solicitação.",
    )
}
