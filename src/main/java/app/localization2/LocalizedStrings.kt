/*
 * Supplies one shared table of Portuguese screen texts for sending and requesting funds, looked up
 * by translation key. A public object exposes the table through a single accessor. The accessor
 * reads a file-private lazy holder, whose initializer is a function object; calling that object
 * builds the map. On first access, control runs from the accessor through the lazy holder into
 * invoke once, and every later call returns that same map. Values are raw templates: brace
 * placeholders such as {amount} and inline <strong> markup are stored as written, so substitution
 * and rendering belong to the caller.
 */
package app.localization2

object LocalizedStrings {
    // Built once on first access and shared afterwards.
    @JvmStatic
    fun getStrings(): Map<String, String> = strings.value
}

/**
 * Passing a single initializer to lazy selects the synchronized mode. If several threads call
 * getStrings at once, only one runs DefaultStrings.invoke, and the others wait and then receive
 * the same map. If invoke threw, no value would be stored and the next access would run the
 * initializer again. The shared DefaultStrings instance can be passed here instead of a lambda
 * because the class itself is a () -> Map<String, String>. This property is private to the file,
 * so it cannot be read from anywhere else.
 */
private val strings = lazy(DefaultStrings.instance)

// Default Portuguese texts for the send and request screens, keyed by translation key.
private class DefaultStrings : () -> Map<String, String> {
    // Holds the one DefaultStrings created when the class is first initialized. The class keeps no
    // fields, so a single instance is enough to act as the lazy initializer above. No other
    // instance is created in this file.
    companion object {
        val instance: DefaultStrings = DefaultStrings()
    }

    // Builds a fresh map on every call, so calling it directly would allocate a new copy of every
    // entry. Through the lazy holder it runs once, and the result is reused. It takes no input and
    // reads no state, so the result depends only on the literals below. Keys ending in _plural sit
    // beside a key with the same stem, such as FEE_TOOLTIP and FEE_TOOLTIP_plural. Both are
    // stored, and this method picks neither, leaving the choice between singular and plural to
    // whoever reads the map.
    override fun invoke(): Map<String, String> {
        // When iterated, the map from mapOf keeps the order in which the pairs are written here.
        // If a key appeared twice, the later pair would replace the earlier one without any error.
        // Placeholder names are case-sensitive and differ between entries, for example
        // {totalAmount} in SEND_AMOUNT versus {amount_sent} and {sender} in
        // MOBILE:SEND_SUCCESS_HEADER. A caller filling SEND_AMOUNT with totalAmount = 5 would
        // therefore display "5 USDC". Keys containing dots or colons, such as
        // ANDROID.MINIMUM_AMOUNT, are matched literally. Some texts, such as
        // SEND_FUNDS_FEE_VOLUME_MOBILE, write their figures as fixed text rather than
        // placeholders, so changing those figures means editing the literal.
        return mapOf(
            "ALERT_LIMIT_TEXT" to "Não é permitido enviar valores equivalentes maiores que {limit} por transação.",
            "ALERT_LIMIT_TITLE" to "Quantidade inválida",
            "ANDROID.MINIMUM_AMOUNT" to "O valor para enviar USDC é {amount}",
            "AVOID_FRAUD_ALERT_DESCRIPTION" to "Ninguém na Fundora pedirá que você envie fundos. Se você foi contatado por alguém que diz ser da Fundora, denuncie para support@fundora.example",
            "AVOID_FRAUD_ALERT_TITLE" to "Evite fraudes!",
            "BANNER_SENT_3PW_CTA" to "Vai a Pagamento Local",
            "BANNER_SENT_3PW_DESCRIPTION" to "Use o Pagamento Local para enviar para o método de pagamento de um destinatário.",
            "BANNER_SENT_3PW_TITLE" to "Enviar para a forma de pagamento de um destinatário.",
            "CHOOSE_CURRENCY_TITLE" to "Escolha a moeda",
            "COMMON_ERROR_EMPTY_FIELDS" to "Todos os campos são obrigatórios.",
            "COMMON_HEADER" to "Enviar/Solicitar",
            "COMMON_HEADER_ONLY_SEND" to "Enviar",
            "COMMON_HEADER_TEXT" to "Que deseja fazer?",
            "COMMON_INVALID_USER_TEXT" to "Usuário inválido",
            "COMMON_INVITING_NEW_USER_TEXT" to "Você está enviando para uma conta que ainda não existe na Fundora",
            "COMMON_LINK_ACTIVITY" to "Atividade",
            "COMMON_LINK_REQUEST" to "Solicitar",
            "COMMON_LINK_SEND" to "Enviar",
            "COMMON_REGISTERED_USER_TEXT" to "Usuário Fundora existente",
            "COMMON_SELF_RECIPIENT" to "Você não pode enviar fundos ou solicitar fundos de si mesmo.",
            "CONNECTIONS" to "Suas conexões",
            "CONNECTIONS_EMPTY" to "Sem conexões",
            "ERROR_USER_IS_BANNED_OR_BLOCKED" to "Esta conta não está ativa. Você não pode enviar ou solicitar fundos para esta conta.",
            "FEE_TOOLTIP" to "Essa transação tem uma taxa extra porque você excedeu o volume de envio mensal de {volume} ou o limite de {transactions} envio por mês.",
            "FEE_TOOLTIP_WITHOUT_DETAILS" to "Essa transação tem uma taxa extra.",
            "FEE_TOOLTIP_WITHOUT_DETAILS_plural" to "Essa transação tem uma taxa extra.",
            "FEE_TOOLTIP_plural" to "Essa transação tem uma taxa extra porque você excedeu o volume de envio mensal de {volume} ou o limite de {transactions} envios por mês.",
            "FUNDS_TO_REQUEST_LABEL" to "Fundos para solicitar",
            "HOW_MUCH_TO_REQUEST_TITLE" to "Quanto você deseja solicitar?",
            "INTRO_OPTIONS_PAYLOCAL_TEXT" to "Envie fundos para o método de pagamento local de qualquer pessoa fazendo uma retirada P2P.",
            "INTRO_OPTIONS_REQUEST_TEXT" to "Solicite fundos de uma pessoa ou empresa para pagar com cartão, transferência bancária ou Fundora",
            "INTRO_OPTIONS_SEND_TEXT" to "Envie fundos para usuários atuais da Fundora ou para novos usuários, convidando-os a criar uma conta.",
            "INTRO_OPTIONS_TITLE" to "Oi {name}, que tipo de pagamento você deseja fazer hoje?",
            "MOBILE:SEND_SUCCESS_HEADER" to "{amount_sent} foi pago por {sender}",
            "NOTES" to "Notas",
            "PAYER_LABEL" to "Quem é o pagador?",
            "PAYER_NOTIFICATION_REQUEST" to "O pagador será notificado para enviar este pagamento. Até que os fundos sejam recebidos, você pode cancelar a transação a qualquer momento.",
            "RECEIVER_LABEL" to "Quem é o receptor?",
            "RECEIVE_SENDS_DISABLED_MESSAGE" to "Você não tem permissão para interagir com este usuário",
            "RECEIVE_SENDS_DISABLED_TITLE" to "Interação com usuário bloqueada",
            "RECEIVE_SEND_REQUESTS_DISABLED_MESSAGE" to "Você não tem permissão para interagir com este usuário",
            "RECEIVE_SEND_REQUESTS_DISABLED_TITLE" to "Interação com usuário bloqueada",
            "REQUEST_BUTTON_SUBMIT" to "Solicitar",
            "REQUEST_COACHMARK_1" to "Insira o valor em USDC que deseja solicitar.",
            "REQUEST_DECLINED_TEXT" to "Você recusou esta solicitação",
            "REQUEST_DECLINED_TITLE" to "Solicitação Recusada",
            "REQUEST_ERROR_MIN_AMOUNT" to "Não é possível fazer solicitações por menos de $ 0,01 USDC",
            "REQUEST_FROM_LABEL_RECIPIENT" to "Pedido para <strong>{recipient}</strong>",
            "REQUEST_HEADER_AMOUNT" to "Quantidade",
            "REQUEST_LABEL_AMOUNT" to "Fundos para solicitar",
            "REQUEST_LABEL_CONCEPT" to "Nota para o destinatário (obrigatório)",
            "REQUEST_LABEL_LOCAL_AMOUNT" to "Equivalente na moeda local",
            "REQUEST_LABEL_RECIPIENT" to "Pedido para",
            "REQUEST_LABEL_WALLET_AMOUNT" to "Fundos da Fundora",
            "REQUEST_MODAL_BUTTON_CANCEL" to "Não enviar solicitação",
            "REQUEST_MODAL_BUTTON_CONFIRM" to "Enviar solicitação",
            "REQUEST_MODAL_HEADER" to "Confirmar solicitação",
            "REQUEST_MODAL_RECIPIENT" to "do {email}",
            "REQUEST_PLACEHOLDER_CONCEPT" to "Escreva uma mensagem aqui ...",
            "REQUEST_PLACEHOLDER_RECIPIENT" to "Digite o e-mail ou nome de usuário Fundora",
            "REQUEST_SUCCESS_BUTTON_NEW" to "Solicite novamente",
            "REQUEST_SUCCESS_HEADER" to "Solicitação enviada",
            "REQUEST_SUCCESS_TEXT" to "Uma solicitação de {amount} foi enviada para {email}.",
            "REQUEST_TITLE_RECEIVER " to "Solicitação {receiver}",
            "SAME_USER_LIMIT_REACHED_TEXT" to "Você só pode fazer {maximum} solicitações para o mesmo usuário",
            "SAME_USER_LIMIT_REACHED_TITLE" to "Erro",
            "SELECT_AN_ACCOUNT" to "Clique para escolher um saldo",
            "SELECT_RECEIVER_SEND_TITLE" to "Quem é o receptor?",
            "SEND_AMOUNT" to "{totalAmount} USDC",
            "SEND_BUTTON_SUBMIT" to "Enviar",
            "SEND_COACHMARK_1" to "Compartilhe seu código QR para que outras pessoas possam lhe enviar fundos.",
            "SEND_COACHMARK_2" to "Selecione o tipo de transação que você deseja fazer.",
            "SEND_COACHMARK_3" to "Insira o valor em USDC que você deseja enviar.",
            "SEND_COACHMARK_4" to "Ou insira o valor na sua moeda local.",
            "SEND_COACHMARK_5" to "Selecione o equivalente em moeda de sua preferência.",
            "SEND_COACHMARK_6" to "Insira as informações do destinatário ou escaneie seu QR Code",
            "SEND_COACHMARK_7" to "Conheça o histórico da transação.",
            "SEND_ERROR_INSUFFICIENT_BALANCE" to "Saldo insuficiente",
            "SEND_ERROR_INVALID_USER_COUNTRY_STATE" to "Devido às regulamentações locais, este usuário não pode receber BTC, ETH ou DAI. Envie USDC ou uma criptomoeda diferente.",
            "SEND_ERROR_MIN_AMOUNT" to "Não é possível enviar menos do que o equivalente a $0,1 USDC",
            "SEND_FEE_LABEL" to "{sendTotal} USDC será retirada do meu saldo Fundora",
            "SEND_FUNDS_FEE" to "Comissão de envio ({feePercentage}%)",
            "SEND_FUNDS_FEE_OVERLIMIT" to "Excedente",
            "SEND_FUNDS_FEE_OVERLIMIT_WITHOUT_DETAILS" to "Subtotal",
            "SEND_FUNDS_FEE_VOLUME" to "Comissão por volume de envio (volume agregado mensal >{volume} ou > {transactions} remessas mensais)",
            "SEND_FUNDS_FEE_VOLUME_MOBILE" to "Essa transação tem comissão extra devido ao fato de o limite de envio mensal ter sido excedido. Aplica-se para mais de 400 USDC ou mais de 3 remessas por mês.",
            "SEND_FUNDS_FEE_VOLUME_WITHOUT_DETAILS" to "Subtotal",
            "SEND_HEADER_AMOUNT" to "Quantidade",
            "SEND_ICON_BUTTON_CAMERA" to "Câmera",
            "SEND_ICON_BUTTON_IMAGE" to "Imagem",
            "SEND_INTRO_DISCLAIMER" to "*As transações podem ter comissão extra devido ao limite mensal ter sido excedido. Aplica-se a > 400 USDC ou > 3 envios por mês.",
            "SEND_INTRO_PARRAGRAPH" to "Envie fundos para seus amigos e familiares e receba ou solicite pagamentos de seus clientes.",
            "SEND_INTRO_TITLE" to "Na Fundora você pode enviar e receber fundos sem comissões*",
            "SEND_LABEL_AMOUNT" to "Fundos para enviar",
            "SEND_LABEL_AMOUNT_TOTAL" to "Total",
            "SEND_LABEL_CONCEPT" to "Nota para o destinatário (obrigatório)",
            "SEND_LABEL_LOCAL_AMOUNT" to "Equivalente na moeda local",
            "SEND_LABEL_RECIPIENT" to "Enviar para e-mail ou nome de usuário",
            "SEND_LABEL_RECIPIENT_LIMITED" to "Enviar para",
            "SEND_LABEL_WALLET_AMOUNT" to "Fundos da Fundora",
            "SEND_MODAL_BUTTON_CANCEL" to "Não envie",
            "SEND_MODAL_BUTTON_CONFIRM" to "Enviar",
            "SEND_MODAL_CONFIRM_FEES" to "Seu envio de {amount} excede o limite de envios gratuitos ({limit} USD por mês ou > {transactions} remessa mensal). Uma comissão de {fee} {feeAmount} será aplicada ao excesso. Os fundos totais a enviar são {totalAmount}.",
            "SEND_MODAL_CONFIRM_FEES_MOBILE" to "Essa transação tem uma taxa extra porque você excedeu o volume de envio mensal de 400 USDC ou o limite de 3 envios por mês.",
            "SEND_MODAL_CONFIRM_FEES_WITHOUT_DETAILS" to "Uma comissão de {fee} {feeAmount} será aplicada. Os fundos totais a enviar são {totalAmount}.",
            "SEND_MODAL_CONFIRM_FEES_plural" to "Seu envio de {amount} excede o limite de envios gratuitos ({limit} USD por mês ou > {transactions} remessas mensais). Uma comissão de {fee} {feeAmount} será aplicada ao excesso. Os fundos totais a enviar são {totalAmount}.",
            "SEND_MODAL_HEADER" to "Confirme o envio",
            "SEND_MODAL_RECIPIENT" to "para {email}",
            "SEND_PLACEHOLDER_CONCEPT" to "Escreva uma mensagem aqui ...",
            "SEND_PLACEHOLDER_RECIPIENT" to "Digite o e-mail ou nome do usuário Fundora",
            "SEND_QR_HEADER" to "Código QR",
            "SEND_QR_POPUP_CONTENT_CAMERA" to "Ao abrir a Câmera após selecionar a opção, posicione seu celular em frente ao código do destinatário, confira se todas as informações estão corretas e finalize confirmando a transação.",
            "SEND_QR_POPUP_CONTENT_IMAGE" to "Depois de selecionar a opção, você abrirá sua galeria de fotos para escolher a imagem do código QR que o receptor compartilhou com você, verifique se todos os dados estão corretos e finalize confirmando a transação.",
            "SEND_QR_POPUP_HEADER" to "COMO ENVIAR FUNDOS COM O QR CODE?",
            "SEND_QR_TITLE" to "Como você quer ler o QR Code?",
            "SEND_SELECT_ACCOUNT" to "Selecione o saldo para enviar:",
            "SEND_SUCCESS_BUTTON_NEW" to "Envie novamente",
            "SEND_SUCCESS_HEADER" to "Os fundos foram enviados com sucesso!",
            "SEND_SUCCESS_NO_TORRERIX_ACCOUNT_DESCRIPTION" to "Aguardando que o destinatário crie uma conta Fundora.",
            "SEND_SUCCESS_TEXT" to "Você enviou {amount} para {email}. ",
            "SEND_TITLE_RECEIVER" to "Enviar {receiver}",
            "SEND_TO" to "será enviado para {receiver}",
            "SEND_TO_LABEL" to "Enviar para",
            "SEND_TO_LABEL_RECIPIENT" to "Enviar para <strong>{recipient}</strong>",
            "SENT_TO_LABEL" to "Enviado para",
            "TOTAL_LIMIT_REACHED_TEXT" to "Você só pode ter {maximum} solicitações abertas por vez. Cancele os pendentes ou espere que sejam aceitos",
            "TOTAL_LIMIT_REACHED_TITLE" to "Erro",
            "TO_ACCOUNT" to "Selecione o saldo para receber:",
            "YOU_SENT_HEADER" to "Você enviou"
        )
    }
}
