/*
 * Holds a read-only table of Portuguese interface text for a payment-method conversion flow,
 * looked up by uppercase keys that share a prefix per screen or sheet, such as CARD_INFO_BSD or
 * SUBMIT_REQUEST. The table is built once, on the first read of translations, and the same map is
 * returned on every later read. Values are stored as literal templates: tokens in braces such as
 * {paymentMethod1}, {amount} or {trxId} are left as written and are not filled in here. One entry
 * also carries a <br> tag followed by a newline inside its text.
 */
package app.localization2

// Portuguese strings for the conversion flow, built on first access
object TranslationStrings2 {
    
    /**
     * Kotlin's lazy with no mode argument uses synchronized initialization, so even if several
     * threads read translations at the same moment, the mapOf block runs at most once and every
     * reader gets that single instance. Keeping the Lazy object separate from the public property
     * keeps the initializer private. It also lets the property below be a plain delegate.
     */
    private val translationsLazy: Lazy<Map<String, String>> = lazy {
        // mapOf keeps insertion order, so iterating the map yields keys in the order written,
        // group by group. If a key were repeated, the later pair would silently replace the
        // earlier one, so each key must stay unique. A lookup of a key not listed returns null
        // from get rather than failing, so callers must handle that case. Placeholder names differ
        // between entries. For example, FIRST_PAYMENT_METHOD_RATE uses {paymentMethod} while
        // SECOND_PAYMENT_METHOD_RATE uses {paymentMethod2}, and DIRECT_PENDING_DESCRIPTION uses
        // {paymentMethod1}, {paymentMethod2} and {trxId}. Any code that replaces tokens has to
        // match the exact name used in that entry's text. The CARD_INFO_BSD direct steps use the
        // key spelling SUBSTITLE while the P2P steps use SUBTITLE, so lookups must use each
        // spelling as it stands.
        mapOf(
            // CARD_INFO_BSD
            "CARD_INFO_BSD_DIRECT_DESCRIPTION" to "Criaremos 2 transações automaticamente.",
            "CARD_INFO_BSD_DIRECT_SUBSTITLE_1" to "Primeira transação: Direta",
            "CARD_INFO_BSD_DIRECT_SUBSTITLE_2" to "Segunda transação: Direta",
            "CARD_INFO_BSD_DIRECT_SUBSTITLE_3" to "Fundos convertidos",
            "CARD_INFO_BSD_DIRECT_SUBSTITLE_DESCRIPTION_1" to "Cambix solicita uma adição de fundos do seu método de pagamento selecionado",
            "CARD_INFO_BSD_DIRECT_SUBSTITLE_DESCRIPTION_2" to "Você recebe os fundos na sua carteira Cambix",
            "CARD_INFO_BSD_DIRECT_SUBSTITLE_DESCRIPTION_3" to "Cambix retire seus fundos diretamente para o segundo método de pagamento de sua escolha",
            "CARD_INFO_BSD_DIRECT_SUBSTITLE_DESCRIPTION_4" to "Você recebe seus fundos no segundo método de pagamento selecionado",
            "CARD_INFO_BSD_HEADER" to "Instruções",
            "CARD_INFO_BSD_P2P_DESCRIPTION" to "Você precisará fazer 2 transações diferentes que serão solicitadas automaticamente.",
            "CARD_INFO_BSD_P2P_SUBTITLE_1" to "Primeira transação: P2P",
            "CARD_INFO_BSD_P2P_SUBTITLE_2" to "Segunda transação: P2P",
            "CARD_INFO_BSD_P2P_SUBTITLE_3" to "Fundos convertidos",
            "CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_1" to "A Cambix conecta você a um caixa.",
            "CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_2" to "Você envia fundos para seu caixa e confirma",
            "CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_3" to "Seu caixa confirma que os fundos foram recebidos",
            "CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_4" to "Cambix combina você com um segundo caixa",
            "CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_5" to "Você recebe fundos do segundo caixa para o método de pagamento de sua escolha",
            "CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_6" to "Você confirma o recebimento dos fundos",
            
            // COMBINED_RATE
            "COMBINED_RATE_ESCROW" to "Taxa total de custódia",
            "COMBINED_RATE_HEADER" to "Taxa de câmbio total",
            "COMBINED_RATE_PEER_FIXED" to "Comissão fixa total de pares",
            "COMBINED_RATE_PEER_VARIABLE" to "Comissão variável total de pares",
            "COMBINED_RATE_SERVICE_VARIABLE" to "Taxa total de serviço",
            
            // CONTINUE_CONVERSION_BSD
            "CONTINUE_CONVERSION_BSD_CTA" to "Vá para retirar",
            "CONTINUE_CONVERSION_BSD_DESCRIPTION" to "Os fundos de {paymentMethod1} foram adicionados, use o botão abaixo para continuar sua conversão para {paymentMethod2}",
            "CONTINUE_CONVERSION_BSD_TITLE" to "Pronto para continuar seu conversão {amount}",
            
            // CONVERT
            "CONVERT_FROM" to "Você converterá de {paymentMethod}",
            "CONVERT_TILE_CHIP" to "BETA",
            "CONVERT_TILE_TITLE" to "Converter",
            "CONVERT_TITLE" to "Converter",
            
            // CREATE_CONVERT
            "CREATE_CONVERT_DESCRIPTION" to "Selecione um método de pagamento ou pesquise entre mais de 500 opções disponíveis",
            "CREATE_CONVERT_HEADER" to "Oi {firstName}, quais métodos de pagamento você deseja usar hoje?",
            
            // DIRECT_PENDING
            "DIRECT_PENDING_DESCRIPTION" to "Nós transferiremos seus fundos de seu {paymentMethod1} conta diretamente para o seu {paymentMethod2} conta.<br>\nConversões diretas podem levar de 2 a 3 dias úteis, dependendo dos métodos de pagamento selecionados. Se você não receber os fundos após 3 dias, entre em contato conosco em support@cambix.example com seu ID de transação: {trxId}",
            "DIRECT_PENDING_TITLE" to "Sua solicitação de conversão de fundos está sendo processada",
            
            // FIRST_PAYMENT_METHOD_RATE
            "FIRST_PAYMENT_METHOD_RATE" to "Taxa de câmbio líquida de {paymentMethod} ",
            
            // FIRST_TRX_DONE
            "FIRST_TRX_DONE_DESCRIPTION" to "Agora é hora de receber seus fundos em {paymentMethod}.",
            
            // FROM_FIRST
            "FROM_FIRST_ERROR" to "Você deve selecionar o método de pagamento \"De\" para continuar.",
            
            // FROM_PAYMENT_EXCHANGE_RATE
            "FROM_PAYMENT_EXCHANGE_RATE" to "Taxa de câmbio do {paymentMethod}",
            
            // INPUT_CONVERT
            "INPUT_CONVERT_HEADER" to "Quanto você deseja converter?",
            
            // NOTIFICATION
            "NOTIFICATION_ADD_COMPLETED" to "Estamos prontos para continuar sua conversão, toque aqui para começar.",
            "NOTIFICATION_IN_PROGRESS" to "Sua conversão está em andamento",
            
            // PM_CONFIG
            "PM_CONFIG_CONFIRM_TITLE" to "Informações da conta do primeiro método de pagamento",
            "PM_CONFIG_TITLE" to "Selecione a conta para ambos os métodos de pagamento que você escolheu",
            
            // SECOND_PAYMENT_METHOD_RATE
            "SECOND_PAYMENT_METHOD_RATE" to "Taxa de câmbio líquida de {paymentMethod2}",
            
            // SUBMIT_REQUEST
            "SUBMIT_REQUEST_DISCLAIMER" to "*As taxas de câmbio para saque podem variar devido à volatilidade da moeda local.",
            "SUBMIT_REQUEST_FIRST_TRX_DIRECT" to "Adicione fundos com Cambix",
            "SUBMIT_REQUEST_FIRST_TRX_P2P" to "Adicione fundos com um caixa",
            "SUBMIT_REQUEST_FIRST_TRX_TITLE" to "Primeira transação: {trxType}",
            "SUBMIT_REQUEST_SECOND_TRX_DIRECT" to "Saque fundos com Cambix",
            "SUBMIT_REQUEST_SECOND_TRX_P2P" to "Sacar fundos com um caixa",
            "SUBMIT_REQUEST_SECOND_TRX_TITLE" to "Segunda transação: {trxType}",
            "SUBMIT_REQUEST_TITLE" to "Verifique suas informações antes de enviar a solicitação",
            
            // TO_PAYMENT_EXCHANGE_RATE
            "TO_PAYMENT_EXCHANGE_RATE" to "Taxa de câmbio do {paymentMethod}",
            
            // TRANSACTION_TYPES
            "TRANSACTION_TYPES_BSD_DESCRIPTION" to "Alguns métodos de pagamento permitem dois tipos diferentes de transações",
            "TRANSACTION_TYPES_BSD_DIRECT_DESCRIPTION" to "Você concluirá toda a transação com a Cambix. Não há caixas e apenas seus fundos vão diretamente de um método de pagamento de sua escolha para outro. Em alguns casos, você terá que conectar a conta do seu método de pagamento com sua conta Cambix.",
            "TRANSACTION_TYPES_BSD_DIRECT_TITLE" to "Direto",
            "TRANSACTION_TYPES_BSD_P2P_DESCRIPTION" to "Esta é uma conversão totalmente Peer-to-peer. Isso significa que você irá interagir com dois usuários Cambix diferentes, um para Adicionar e um para Retirar, sem mediação de terceiros. Você irá completar as duas transações com um Caixa Cambix verificado diferente para cada uma.",
            "TRANSACTION_TYPES_BSD_P2P_TITLE" to "P2P",
            "TRANSACTION_TYPES_BSD_TITLE" to "Tipos de transação",
            
            // WALKTHROUGH
            "WALKTHROUGH_CTA" to "Comece agora",
            "WALKTHROUGH_DESCRIPTION" to "Converta o valor desejado para sua moeda preferida usando nossa rede P2P ou diretamente de um método de pagamento para outro.",
            "WALKTHROUGH_HEADER" to "Libere seus fundos mais rapidamente com conversões"
        )
    }
    
    /**
     * Reading this property calls getValue on translationsLazy. The first read builds the map, and
     * every read after that returns the cached one without rebuilding it. The type is the
     * read-only Map interface, so callers can look entries up but cannot add or change them
     * through this reference.
     */
    val translations: Map<String, String> by translationsLazy
}
