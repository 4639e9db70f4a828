/*
 * Supplies the Portuguese subscription screen texts as one read-only map from uppercase keys to
 * display strings. The object is itself a function of type () -> Map<String, String>, so
 * SubscriptionTexts can hand it straight to lazy. Its invoke then runs on the first getTexts call,
 * and the resulting map is kept there for later calls. The values hold their markup and
 * placeholders as literal text: {dueDate}, {paymentDate}, {renewDate} and {count} name values to
 * be inserted, <br/> and <strong> are HTML tags, and numbered <0>…</0> pairs mark a span inside
 * the sentence. Some texts come in variants whose keys differ only by a suffix, such as _MOBILE or
 * _plural, and nothing here chooses between them.
 */
package app.localization2

/**
 * As a singleton object it holds no state of its own. Implementing the () -> Map<String, String>
 * function type is what lets it serve as the initializer that lazy expects, which is a () -> T.
 */
object TextsInitializer : () -> Map<String, String> {
    /**
     * Builds a new map on every call. Reached through SubscriptionTexts, the lazy delegate runs in
     * its default synchronized mode, so it calls this only once, even with several threads, and
     * then reuses the same map. A direct TextsInitializer() call skips that cache and allocates a
     * fresh map each time.
     */
    override fun invoke(): Map<String, String> {
        return mapOf(
            "AMOUNT_CARD_MONTH" to "Mensal"
            , "AMOUNT_CARD_TITLE" to "Custo da assinatura"
            , "BANNER_CTA" to "Saber mais"
            , "BANNER_DESCRIPTION" to "Pague 0 comissões em suas transações, receba mais cashback e acesse novos benefícios"
            , "BANNER_TITLE" to "Plano de assinatura da Paybridge"
            , "CANCEL_MODAL_CANCEL" to "Cancelar mesmo assim"
            , "CANCEL_MODAL_CTA" to "Manter minha assinatura"
            , "CANCEL_MODAL_DESCRIPTION" to "Gostaríamos que você ficasse por aqui. Ao continuar, você ainda aproveitará: <br/><br/>\n• Taxas gratuitas em todos os métodos (até 15 USDC) <br/>\n• 20% de taxa de reembolso em P2P, 10% em Valridor, Direct e USVBA, e 5% em todos os métodos do PayPal (até 25 USDC e após atingir o limite de 15 USDC para nossos principais métodos de depósito).<br/>\n• Pague apenas $ 2 pelo nosso cartão pré-pago ARS (em vez de $6) *Aplica-se apenas a usuários da Argentina. <br/>\n• Experiência de Atendimento ao Cliente VIP. <br/><br/>\nSe você tiver algum problema ou dúvida, <0>estamos aqui para ajudar</0>Queremos que você tenha a melhor experiência possível!"
            , "CANCEL_MODAL_DESCRIPTION_MOBILE" to "Gostaríamos que você ficasse por aqui. Ao continuar, você ainda aproveitará: <br/>\n• Taxas gratuitas em todos os métodos (até 20 USDC)\n• 20% de taxa de reembolso em P2P, 10% em Valridor, Direct e USVBA, e 5% em todos os métodos do PayPal (até 20 USDC e após atingir o limite de 20 USDC para nossos principais métodos de depósito).\n• Pague apenas $1 pelo nosso cartão pré-pago ARS (em vez de $ 6) *Aplica-se apenas a usuários da Argentina.\n• Experiência de Atendimento ao Cliente VIP. <br/>\nSe você tiver algum problema ou dúvida, <0>estamos aqui para ajudar</0>Queremos que você tenha a melhor experiência possível!"
            , "CANCEL_MODAL_INFO" to "Não importa o que você escolher, isso entrará em vigor em {dueDate}."
            , "CANCEL_MODAL_TITLE" to "Tem certeza de que deseja cancelar sua assinatura?"
            , "DETAILS_CANCEL_CTA" to "Cancelar plano"
            , "DETAILS_DATE" to "Próximo pagamento: {paymentDate}"
            , "DETAILS_DATE_ACTIVE" to "Plano ativo até: {dueDate}"
            , "DETAILS_DATE_MOBILE" to "Próximo pagamento: {dueDate}"
            , "DETAILS_HISTORY_CTA" to "Histórico de pagamentos"
            , "DETAILS_PROGRAM_CTA" to "Detalhes do programa"
            , "DETAILS_STATE_ACTIVE" to "Assinatura ativa"
            , "DETAILS_STATE_INACTIVE" to "Assinatura inativa"
            , "DETAILS_STATE_UPCOMING" to "A assinatura começará em breve"
            , "DETAILS_TITLE" to "Detalhes da assinatura"
            , "LANDING_BENEFITS_TITLE" to "Benefícios exclusivos para você"
            , "LANDING_BENEFIT_DESCRIPTION_1" to "Aproveite taxas zero em todas as suas transações, independentemente do método de pagamento, com até $20 USDC cobertos."
            , "LANDING_BENEFIT_DESCRIPTION_2" to "20% de cashback de taxa em P2P, 10% em Valridor, Direct e USVBA, e 5% em todos os métodos PayPal (até 20 USDC)<br/>\n*Após atingir o limite de 20 USDC para nossos principais métodos de depósito"
            , "LANDING_BENEFIT_DESCRIPTION_3" to "Pague apenas 1 USDC pelo nosso cartão pré-pago ARS (em vez de 6 USDC)\nReceba o reembolso em dinheiro se você já tiver comprado um."
            , "LANDING_BENEFIT_DESCRIPTION_4" to "Aproveite o suporte prioritário, garantindo tempos de resposta mais rápidos e resolução ágil para todos os seus tíquetes de suporte, proporcionando tranquilidade e serviço ininterrupto."
            , "LANDING_BENEFIT_TITLE_1" to "Cero comisiones en todo"
            , "LANDING_BENEFIT_TITLE_2" to "Taxa extra de dinheiro de volta"
            , "LANDING_BENEFIT_TITLE_3" to "Cartão pré-pago com desconto"
            , "LANDING_BENEFIT_TITLE_4" to "Atendimento ao cliente VIP"
            , "LANDING_CLOSURE" to "Tudo isso por apenas um pagamento mensal! <br/><br/>\nNão perca. Economize mais, simplifique sua experiência e aproveite benefícios que realmente fazem a diferença. Assine agora e comece a colher todas essas recompensas. Para saber todos os detalhes, confira os <0>Termos e Condições do plano de assinatura da Paybridge</0>."
            , "LANDING_CTA" to "Assine hoje"
            , "LANDING_INTRO" to "Junte-se ao nosso plano de assinatura e aproveite os benefícios projetados para maximizar suas economias e melhorar sua experiência. Com zero taxas para adicionar fundos, dinheiro de volta extra e suporte prioritário, esta é a chance perfeita de obter mais por menos.\n <br/> <br/>\n<strong>Descubra tudo o que você pode ganhar assinando hoje. O plano começará a vigorar em {paymentDate}, naquele dia cobraremos o valor e você começará a aproveitar os benefícios.</strong>"
            , "LANDING_TITLE" to "Multiplique seus benefícios com nossa assinatura mensal!"
            , "RENEWAL_POPUP_CANCEL" to "Cancelar assinatura"
            , "RENEWAL_POPUP_CTA_ADD_FUNDS" to "Adicionar fundos"
            , "RENEWAL_POPUP_CTA_OK" to "OK"
            , "RENEWAL_POPUP_DESCRIPTION" to "O valor será coletado do seu saldo. Tentaremos deduzir os fundos até 3 vezes, se não houver fundos suficientes no seu saldo, a assinatura será cancelada.  <br /><br />\nLembre-se, você pode reativar ou gerenciar seu plano a qualquer momento, efetuando o pagamento novamente no <0>Seção de configurações</0>. <br /><br />\nCertifique-se de ter fundos em seu saldo para evitar o cancelamento. "
            , "RENEWAL_POPUP_INFO" to "O seu plano de assinatura Paybridge com pagamento mensal será renovado amanhã e cobraremos o pagamento em\u00a0{renewDate}."
            , "RENEWAL_POPUP_INFO_plural" to "O plano de assinatura do seu Paybridge com pagamento mensal será renovado em {count} dias e cobraremos o pagamento em\u00a0{renewDate}."
            , "RENEWAL_POPUP_TITLE" to "Sua assinatura será renovada em breve"
            , "SUBSCRIPTION_POP_UP_ALERT" to "O plano de assinatura do seu Paybridge com pagamento mensal começará em <strong>1º de dezembro de 2024. Nesse dia, cobraremos o pagamento da assinatura do seu saldo.</strong>"
            , "SUBSCRIPTION_POP_UP_CHECKBOX" to "Confirmo que o valor pode ser retirado do meu saldo de acordo com os <0>Termos do serviço de assinatura</0>."
            , "SUBSCRIPTION_POP_UP_CHECKBOX_LINK " to "/subscription"
            , "SUBSCRIPTION_POP_UP_TEXT" to "O valor será coletado do seu saldo. Tentaremos deduzir os fundos até 3 vezes, se não houver fundos suficientes no seu saldo, a assinatura será cancelada.\n <br/> <br/>\nCertifique-se de ter fundos no seu saldo para evitar o cancelamento."
            , "SUBSCRIPTION_POP_UP_TITLE" to "Sua assinatura começará em breve"
            , "TERMS_LINK" to "https://help.paybridge.example/en/support/solutions/articles/47001267255-terms-of-subscription-service"
            , "TITLE_SECTION" to "Plano de assinatura da Paybridge"
            , "VALUE" to "por mês"
            
        )
    }
}
