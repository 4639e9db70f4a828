/*
 * Supplies the Portuguese texts for the payment feature as one key-to-text map, covering QR and
 * PIX-key payments, merchant review, purchase limits, camera access, banners and result screens.
 * The map is built on the first read of strings, and that same instance serves every later lookup.
 * The object keeps no other state. Values are raw templates: some hold brace placeholders, HTML
 * tags, indexed tag pairs or embedded line breaks. None of these is processed here, so
 * substitution and rendering fall to whoever reads the map.
 */
package app.localization2

/**
 * Because this is a singleton object, every caller shares one map. strings[key] yields null for a
 * key that is not listed, while getValue throws NoSuchElementException, so each caller decides how
 * a missing text shows up. Key matching is exact and case-sensitive.
 */
object PaymentStrings {
    /**
     * The default synchronized lazy mode means concurrent first reads still build the map only
     * once. Placeholder tokens must be matched exactly, including case. DAILY_OVERLIMIT_ALERT,
     * WEEKLY_OVERLIMIT_ALERT, MONTHLY_OVERLIMIT_ALERT and PURCHASE_OVERLIMIT_ALERT use
     * {localAmount} and {walletAmount}, while PAID_SUCCESS_HEADER uses {Amount}, with a capital A,
     * and {merchantName}. For example, replacing {localAmount} with 50 and {walletAmount} with 10
     * in DAILY_OVERLIMIT_ALERT makes the text end with "é: 50 / 10".
     */
    val strings: Map<String, String> by lazy {
        // Entries are sorted by key. mapOf keeps that order, and a repeated key silently replaces
        // the earlier pair, so any added key must be new. Several values contain HTML such as
        // <strong> and <br/>. PIX_KEY_LINK and QR_PAYMENTS_IN_PROGRESS_PARAGRAPH wrap text in
        // <0>...</0>, which the display side must map to an element of its own.
        // LANDING_PARAGRAPH_DESKTOP mixes <br/>, \n and the Unicode line separator U+2028. A few
        // values end in a space, which lookups return unchanged.
        mapOf(
            "BALANCE_TITLE" to "Seu saldo Walletly",
            "BANNER_AIRTMLINK_PARAGRAPH" to "Compartilhe seu link para receber pagamentos de qualquer pessoa via transferência bancária dos EUA, cartão e moedas estáveis.",
            "BANNER_AIRTMLINK_TITLE" to "Você experimentou o walletly.example?",
            "BANNER_CTA" to "Adquira o seu agora",
            "BANNER_PARAGRAPH" to "Escaneie o código na loja e transfira seus fundos imediatamente!",
            "BANNER_TITLE" to "Pague com QR Code no Brasil e Argentina com Walletly",
            "BOTTOM_SHEET_PIX_PARAGRAPH1" to "As chaves Pix são identificadores brasileiros exclusivos usados em pagamentos Pix para facilitar transações sem a necessidade de QR codes. Os seguintes tipos são suportados:",
            "BOTTOM_SHEET_PIX_PARAGRAPH2" to "<strong>CPF:</strong> Número do cadastro de pessoa física do Brasil e apenas 11 caracteres numéricos.",
            "BOTTOM_SHEET_PIX_PARAGRAPH3" to "<strong>CNPJ:</strong> Número de registro da empresa brasileira e apenas 14 caracteres numéricos.",
            "BOTTOM_SHEET_PIX_PARAGRAPH4" to "<strong>E-mail:</strong> Formato de e-mail padrão.",
            "BOTTOM_SHEET_PIX_PARAGRAPH5" to "<strong>Número de telefone:</strong> Formato padrão de número de telefone brasileiro.",
            "BOTTOM_SHEET_PIX_PARAGRAPH6" to "<strong>Chave aleatória:</strong> Um identificador universalmente único composto por 32 caracteres, sem conexão com dados pessoais.",
            "BOTTOM_SHEET_PIX_TITLE" to "O que é a chave PIX?",
            "BUTTON_AIRTMLINK" to "Compartilhe seu walletly.example",
            "BUTTON_CODE" to "Leia o código",
            "BUTTON_CODE_DESKTOP" to "Pague com a chave PIX",
            "BUTTON_MERCHANT" to "Pague no comerciante",
            "BUTTON_PIX" to "Insira a chave PIX manualmente",
            "BUTTON_PIX_LANDING" to "Pague com a chave PIX",
            "BUTTON_RECEIVE" to "Receba fundos",
            "BUTTON_REVIEW" to "Revise as informações",
            "CAMERA_ACCESS_BUTTON" to "Habilitar acesso à câmera",
            "CAMERA_ACCESS_PARAGRAPH" to "Para usar esse recurso, você precisa conceder acesso à câmera nas configurações do seu dispositivo. Habilite-o agora e aproveite a experiência completa!",
            "CAMERA_ACCESS_TITLE" to "Acesso à câmera necessário",
            "COACHMARK_TEXT" to "Agora você pode sacar usando o PIX Direct, basta informar o PIX ID e o lojista receberá os fundos instantaneamente.",
            "CONFIRMATION_TRANSACTION_CTA" to "Confirmar transação",
            "DAILY_OVERLIMIT_ALERT" to "O valor desta compra excede o limite diário. Seu limite diário disponível é: {localAmount} / {walletAmount}",
            "DOWNLOAD_TEXT_DESKTOP" to "Baixe o aplicativo para pagar com códigos QR:",
            "EQUIVALENT_TITLE" to "Equivalente a",
            "LANDING_LIMITS_DESCRIPTION" to "Argentina: 2000 USDC<br/>\nBrasil: sem limites",
            "LANDING_LIMITS_TITLE" to "Limites mensais de compra",
            "LANDING_PARAGRAPH1" to "Seja você um residente local ou um viajante estrangeiro, nossa nova integração permite que você pague comerciantes no Brasil e na Argentina. ",
            "LANDING_PARAGRAPH2" to "Seus fundos USDC do seu saldo Walletly são convertidos para concluir a transação em moeda local. Aproveite uma experiência de pagamento unificada, segura e sem complicações — perfeita tanto para compras do dia a dia quanto para conveniência internacional.",
            "LANDING_PARAGRAPH3" to "Saiba mais sobre os limites",
            "LANDING_PARAGRAPH_DESKTOP" to "Seja você um residente local ou um viajante estrangeiro, nossa nova integração permite que você pague aos comerciantes em <strong>Brasil e Argentina</strong>. Os fundos USDC do seu saldo Walletly são convertidos para concluir a transação em moeda local, proporcionando uma experiência de pagamento segura e tranquila.<br/><br/>\nPara efetuar um pagamento, você pode inserir manualmente o <strong>Chave PIX</strong> fornecido pelo comerciante ou baixe nosso aplicativo móvel para escanear <strong>Códigos QR</strong> facilmente. Você também pode fazer um <strong>retirada direta</strong> para o seu <strong>Conta PIX</strong>, seja seu ou de terceiros.<br/><br/>\n<strong>Limites:</strong><br/><br/>\u2028\nArgentina: 2.000 USDC/mês<br/><br/>\u2028\nBrasil: Sem limites",
            "LANDING_TITLE" to "Faça pagamentos sem esforço escaneando códigos QR em lojas físicas ou comerciais. ",
            "LANDING_TITLE_DESKTOP" to "Faça pagamentos sem esforço usando a chave PIX",
            "MERCHANT_COUNTRIES" to "*Argentina e Brasil",
            "MONTHLY_OVERLIMIT_ALERT" to "O valor desta compra excede o limite mensal. Seu limite mensal disponível é: {localAmount} / {walletAmount}",
            "PAID_FAILED_HEADER_DESKTOP" to "A transação falhou",
            "PAID_FAILED_PARAGRAPH_DESKTOP" to "A transação não pôde ser concluída devido a um erro inesperado.",
            "PAID_SUCCESS_HEADER" to "{Amount} foi pago para {merchantName}!",
            "PAID_SUCCESS_HEADER_DESKTOP" to "Os fundos foram pagos com sucesso!",
            "PAY_TAG" to "Pagar merchantId",
            "PAY_TITLE" to "Quanto você quer pagar?",
            "PIX_ERROR_HEADER" to "Não há nenhuma chave PIX relacionada à entrada inserida. Verifique a chave inserida.",
            "PIX_KEY_LABEL_RECIPIENT" to "Chave PIX ",
            "PIX_KEY_LINK" to "<0>Saiba mais sobre a chave PIX</0>",
            "PIX_SUBTITLE" to "CPF, CNPJ, e-mail, telefone ou chave aleatória",
            "PIX_TITLE" to "Digite a chave PIX",
            "PRE_CREATION_TRANSACTION_ID_SUBTITLE" to "ID do destinatário",
            "PRE_CREATION_TRANSACTION_NAME_SUBTITLE" to "Nome do destinatário",
            "PRE_CREATION_TRANSACTION_PAY_SUBTITLE" to "Você pagará no comerciante",
            "PRE_CREATION_TRANSACTION_SEND_SUBTITLE" to "Você enviará do seu saldo Walletly",
            "PRE_CREATION_TRANSACTION_WARNING" to "Verifique se os dados da loja estão corretos, caso contrário, você poderá perder os fundos.",
            "PURCHASE_OVERLIMIT_ALERT" to "O valor desta compra excede o limite mensal. Seu limite disponível para fazer compras na Argentina este mês é: {localAmount} / {walletAmount}",
            "QR_COACHMARK_TEXT" to "Descubra a nova forma de fazer pagamentos em estabelecimentos físicos. Escaneie o código e pague com seu saldo Walletly!\n\n*Disponível para Argentina e Brasil por enquanto. Outros países estarão disponíveis em breve.",
            "QR_CODE_ERROR_BUTTON" to "Tenta com outro codigo QR",
            "QR_CODE_ERROR_HEADER" to "O código QR não é válido para pagamento com a Walletly",
            "QR_PAYMENTS_IN_PROGRESS_PARAGRAPH" to "Este tipo de transação é feito imediatamente. Se tiver algum problema, envie-nos um e-mail para <0>support@walletly.example</0> com sua transação de identificação abaixo.",
            "QR_PAYMENT_IN_PROGRESS_TITLE" to "Sua solicitação para fazer o pagamento está sendo processada",
            "SEND_PAYMENT_TITLE" to "Verifique as informações antes de enviar o pagamento",
            "SEND_PAYMENT_TITLE_DESKTOP" to "Antes de enviar o pagamento",
            "SUCCESSFUL_MESSAGE" to "EXCELENTE! O pagamento foi concluído",
            "TRY_AGAIN_BUTTON" to "Tentar novamente",
            "WEEKLY_OVERLIMIT_ALERT" to "O valor desta compra excede o limite semanal. Seu limite semanal disponível é: {localAmount} / {walletAmount}"
        )
    }
}
