/*
 * Serves the carousel's texts as a fixed map from string keys to display text, built only once.
 * Reading texts asks lazyTexts for its value, which invokes CarouselTextsInit on the first request
 * and hands back that same stored map on every later read.
 */
package app.localization2

/**
 * Traducciones para el carrusel
 */
object CarouselTexts {
    /**
     * lazy given only an initializer uses the synchronized mode, so even if several threads read
     * at the same moment the table is still built once.
     */
    private val lazyTexts = lazy(CarouselTextsInit)

    /**
     * A named object in place of a lambda; as a Function0 it is what lazy calls to produce the
     * map.
     */
    private object CarouselTextsInit : Function0<Map<String, String>> {
        // Keys are listed alphabetically, and mapOf keeps this insertion order when iterated. A
        // repeated key would keep only its last value. The numeric suffix groups the entries of
        // one slide, e.g. CARROUSEL_JOB_1, CARROUSEL_NAME_1 and CARROUSEL_QUOTE_1 belong together.
        override fun invoke(): Map<String, String> = mapOf(
                "CARROUSEL_JOB_1" to "Designer",
                "CARROUSEL_JOB_2" to "Microtasker",
                "CARROUSEL_JOB_3" to "Desenvolvedor",
                "CARROUSEL_LEARN_MORE" to "Saiba mais sobre como ganhar dinheiro com",
                "CARROUSEL_NAME_1" to "MARINA",
                "CARROUSEL_NAME_2" to "VALERIA",
                "CARROUSEL_NAME_3" to "TOMÁS",
                "CARROUSEL_QUOTE_1" to "Na Finvaro, recebo pagamentos pelos meus serviços como freelancer com a certeza de que meu dinheiro não desvaloriza. ",
                "CARROUSEL_QUOTE_2" to "O Finvaro foi a solução para o meu problema, pois pude gerar uma renda extra e sacar quase instantaneamente para minha conta bancária.",
                "CARROUSEL_QUOTE_3" to "Finvaro é a melhor opção para ter meus fundos na nuvem e enviar remessas para minha família no exterior.",
                "GET_STARTED" to "Iniciar",
                "LOGIN" to "Iniciar sessão",
                "NEW_CAROUSEL_DESCRIPTION_1" to "Compre online ou presencialmente com seu saldo Finvaro. Cartão emitido pelo Lead Bank e gerenciado pela Bridge.",
                "NEW_CAROUSEL_DESCRIPTION_2" to "Troque dólares, cripto ou sua moeda local em segundos.",
                "NEW_CAROUSEL_DESCRIPTION_3" to "Envie para bancos, plataformas de pagamento, carteiras cripto ou digitais.",
                "NEW_CAROUSEL_DESCRIPTION_4" to "Tenha acesso a uma conta em dólares como se estivesse nos EUA, de onde estiver.",
                "NEW_CAROUSEL_HEADER_1" to "Aproveite seu Cartão Virtual em dólar Finvaro",
                "NEW_CAROUSEL_HEADER_2" to "Pague, receba, gaste, ganhe",
                "NEW_CAROUSEL_HEADER_3" to "Múltiplos métodos de pagamento",
                "NEW_CAROUSEL_HEADER_4" to "Abra sua Conta Virtual em dólares com a Finvaro",
        )
    }

    /**
     * Each read goes through lazyTexts.value, so the first read of texts triggers the build.
     * Looking up a key absent from the table with get yields null.
     */
    val texts: Map<String, String> get() = lazyTexts.value
}
