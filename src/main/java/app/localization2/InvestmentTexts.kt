/*
 * Provides the investment screens' texts (landing page, notices, amounts, transaction table labels
 * and link targets) as a key-to-text map created lazily on first use. Reading texts asks lazyTexts
 * for its value, which calls InvestmentTextsInit.invoke once and keeps the result for every later
 * read. Several values contain markers meant for the display layer: numbered tags such as
 * <0>…</0>, <br/> breaks, and brace placeholders by index or by name. The map only stores these
 * strings, and filling or rendering the markers is left to whatever reads them.
 */
package app.localization2

/**
 * Traducciones para las inversiones
 */
object InvestmentTexts {
    /**
     * Same lazy pattern as the other text tables. It is synchronized by default, so one map is
     * built even when threads race on first access.
     */
    private val lazyTexts = lazy(InvestmentTextsInit)

    /**
     * Object form of the initializer, passed to lazy as a Function0 that returns the map.
     */
    private object InvestmentTextsInit : Function0<Map<String, String>> {
        override fun invoke(): Map<String, String> = mapOf(
                "ACCEPT_RISK" to "Aceitar e continuar",
                "ADD_FUNDS_COMPLETED_BODY" to "Saldo total investido \$ 100,00 USDC",
                "ADD_FUNDS_COMPLETED_TITLE" to "\$ 100,00 USDC foram salvos em seu saldo",
                "ADD_FUNDS_TITLE" to "Quanto você quer investir?",
                "ALL_TRANSACTIONS_BUTTON" to "Ver todas as transações",
                "AMOUNT_RANGE" to "Mín. {1} / Máx. {0}",
                "AMOUNT_TITLE_TABLE" to "Quantidade",
                "AUDIT_LINK_URL" to "https://docs.blend.capital/audits-and-bug-bounties",
                "BLEND_LINK_URL" to "https://www.blend.capital",
                "COACHMARK_TEXT_DESKTOP" to "Clique aqui para ver o APY atualizado.",
                "COACHMARK_TEXT_MOBILE" to "Esta seção mostra o saldo atual do seu investimento. Toque para abrir e explorar os detalhes do seu investimento.",
                "CURRENT_BALANCE" to "Saldo atual",
                "DATE_TITLE_TABLE" to "Data",
                "DIVESTED_TYPE" to "Desinvestido",
                "DIVEST_BUTTON" to "Retirar",
                "EARNINGS_TITLE" to "Ganhos vitalícios",
                "EARN_RATE" to "Taxa de rendimento atual APY",
                "EMPTY" to "Não conseguimos encontrar nenhuma transação",
                "FAQ_LINK" to "Tem dúvidas? Confira nossa <0>Perguntas frequentes</0>",
                "FAQ_LINK_URL" to "https://docs.blend.capital/users/general-faq#are-there-risks-when-using-blend",
                "FEATURE_ONE" to "Mova seus fundos entre o saldo USDC da Finvaro e o protocolo Blend a qualquer momento",
                "FEATURE_THREE" to "Continue gerando renda extra em sua jornada de empreendedor digital",
                "FEATURE_TWO" to "Receba seus juros diariamente e veja quanto você ganha periodicamente",
                "FROM_LABEL" to "A partir de",
                "FUNDS_BALANCE" to "Saldo de investimentos {balance}",
                "IMPORTANT_NOTICE" to "AVISO IMPORTANTE",
                "INVESTED_TYPE" to "Investido",
                "INVEST_BUTTON" to "Investir",
                "INVEST_PROCESSING_DESCRIPTION" to "Esse tipo de transação é feito imediatamente. Caso tenha algum problema, envie um e-mail para <0>support@finvaro.example</0> com o seu ID de transação abaixo.",
                "INVEST_PROCESSING_TITLE" to "Sua solicitação está sendo processada",
                "LANDING_BODY" to " Comece a aumentar seu patrimônio hoje mesmo, mas tenha em mente que todos os investimentos envolvem riscos. <br/>Embora você tenha o potencial de obter grandes retornos, também existe a possibilidade de perder dinheiro.<br/>\u2028Certifique-se de investir com sabedoria e dentro da sua tolerância ao risco.  ",
                "LANDING_CTA" to "COMECE A INVESTIR",
                "LANDING_SUBTITLE" to "Maximize seu crescimento com a nova alternativa de Investimento.",
                "LANDING_TITLE" to "Aumente seus investimentos e ganhe juros diários",
                "MAX_LABEL" to "Máx (USDC)",
                "MIN_LABEL" to "Mínimo (USDC)",
                "NOTICE_EIGHT" to "A Finvaro não intermedia seu investimento. Sua conta interage diretamente com o protocolo DeFi, o que significa que a Finvaro não lucra com seu dinheiro.",
                "NOTICE_FIVE" to "Não é necessário um tempo mínimo — seu dinheiro cresce a cada segundo",
                "NOTICE_FOUR" to "Este protocolo foi <0>auditado</0> para garantir sua segurança e legitimidade",
                "NOTICE_ONE" to "Invista somente se tiver certeza de que entende os riscos",
                "NOTICE_SEVEN" to "O APY pode flutuar ao longo do tempo e pode aumentar ou diminuir sem aviso prévio",
                "NOTICE_SIX" to "Você pode retirar seu investimento a qualquer momento",
                "NOTICE_THREE" to "Ao investir, você está essencialmente fornecendo liquidez em USDC para um pool de empréstimos garantidos em XLM, a criptomoeda nativa da Stellar. Isso significa que outros usuários tomam empréstimos em USDC fornecendo XLM como garantia. Se eles não pagarem o empréstimo, seu XLM será liquidado e o USDC emprestado será devolvido ao pool de liquidez por meio da troca de XLM por USDC.",
                "NOTICE_TWO" to "O protocolo DeFi usado é o <0>BLEND</0>, um protocolo para empréstimos colateralizados em Soroban construído na rede Stellar",
                "READ_INVESTMENTS_CONDITIONS" to "Li e aceito <0>os termos de serviço da Conta de Investimentos</0>. Concordo que a Finvaro compartilhe minhas informações pessoais com a BLEND para a finalidade de criação de uma Conta de Investimento.",
                "REDIRECT_INVESTMENT" to "Acesse sua conta",
                "RESET_BUTTON" to "Reiniciar",
                "SEARCH_BUTTON" to "Pesquisar",
                "SEARCH_PLACEHOLDER" to "Digite o tipo de movimento",
                "STATE_TITLE_TABLE" to "Estado",
                "SUCCESSFUL_DIVESTED_MESSAGE" to "Incrível! Os fundos foram desinvestidos",
                "SUCCESSFUL_INVESTED_MESSAGE" to "Incrível! Os fundos foram investidos",
                "SWIPE_TITLE" to "Deslize para baixo para atualizar a Taxa Percentual Anual de Rendimento APY",
                "TAKE_OUT_BUTTON" to "Retirar",
                "TOTAL_DIVESTED_AMOUNT" to "Você se desfez",
                "TOTAL_DIVEST_AMOUNT" to "Você vai desinvestir",
                "TOTAL_INVESTED_AMOUNT" to "Você investiu",
                "TO_LABEL" to "Até",
                "TYPE_TITLE_TABLE" to "Tipo de transação",
                "WITHDRAW_FUNDS_TITLE" to "Quanto você quer sacar?",
                "YIELD_RATE" to "Taxa de ganho APY",
        )
    }

    /**
     * Each call goes through lazyTexts.value. A key missing from the table gives null from get
     * rather than an error.
     */
    val texts: Map<String, String> get() = lazyTexts.value
}
