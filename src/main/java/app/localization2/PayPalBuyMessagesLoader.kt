/*
 * Supplies two long chat messages, one for the buy flow and one for mediation, to the lazily
 * cached PayPalBuyMessages holder. Each value joins adjacent string literals with +. Each value
 * also mixes HTML <br/> tags with \n characters, so it carries both kinds of line break.
 */
package app.localization2

internal object PayPalBuyMessagesLoader : () -> Map<String, String> {
    /**
     * {BUYER_NAME} and {SELLER_NAME} stay as literal text in the values. In MEDIATION_MESSAGE the
     * paragraphs are split by the fixed "\n<br/><br/>\n" piece, so a new paragraph needs that
     * separator placed before it as well.
     */
    override fun invoke(): Map<String, String> = mapOf(
        "ACCEPTED_PAYPAL_BUY_MESSAGE" to "Oi {BUYER_NAME}, para continuar: <br/>\n" +
            "1. Aguarde que seu parceiro lhe envie uma fatura por e-mail com o valor do pagamento.<br/>\n" +
            "2. Pague sua fatura no Paypal. Se você aceitou o PayPal (Regular), lembre-se de que você deve pagar com seu saldo do PayPal. Se você aceitou o PayPal (Saldo do cartão), lembre-se de que você deve pagar com seu saldo do cartão.<br/>\n" +
            "3. Depois que os fundos forem enviados ao seu parceiro, reenvie o e-mail de confirmação de pagamento do PayPal para ele com a nota: “Recebi o serviço e estou satisfeito. Saudações\".",
        "MEDIATION_MESSAGE" to "Prezados usuários, esta transação entrou em mediação, iremos ajudá-lo a concluir o processo diretamente pelo chat." +
            "\n<br/><br/>\n" +
            "Atenção" +
            "\n<br/><br/>\n" +
            "{SELLER_NAME} Se você já recebeu os fundos na plataforma externa, pode concluir a transação clicando em Detalhes e localize o botão azul de confirmação. Se você não os recebeu, anexe uma captura de tela onde possamos ver os últimos movimentos em sua conta/carteira eletrônica." +
            "\n<br/><br/>\n" +
            "{BUYER_NAME} Por favor, confirme se você já enviou os fundos na plataforma externa, anexe a captura de tela do comprovante de pagamento." +
            "\n<br/><br/>\n" +
            "Lembre-se de que, se não obtivermos uma resposta e recibos de algum dos usuários nas próximas 2 horas, a transação poderá ser concluída em favor da contraparte.",
    )
}
