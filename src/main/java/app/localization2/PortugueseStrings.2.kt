package app.localization2

/**
 * Holds the Portuguese UI texts for this module as a single key-to-text map; the object itself
 * keeps no other state.
 */
object PortugueseStrings {
    /**
     * The builder is an object implementing the function type () -> Map<String, String>, so it can
     * be handed straight to lazy() as the initializer. It runs only when strings is first read,
     * and the map is then reused for every later read.
     */
    object PortugueseStringsBuilder : () -> Map<String, String> {
        override fun invoke(): Map<String, String> =
            mapOf(
                "2FA_DESCRIPTION" to "É necessário para que você possa realizar transações seguras e leva apenas 1 minuto",
                "2FA_PRIMARY_BUTTON" to "Ativar 2FA",
                "2FA_SECONDARY_BUTTON" to "Pular",
                "2FA_TITLE" to "Para efetuar pagamentos, você deve habilitar o fator de dupla autenticidade (2FA)",
                "AGREEMENT" to "Li e aceito os <0>Termos de serviço e a Política de privacidade<0> da Fundora",
                "API_CONNECTION_CIRCLE_SUCCESSFULLY_BUTTON" to "Continuar",
                "API_CONNECTION_CIRCLE_SUCCESSFULLY_DESCRIPTION" to "Seus pagamentos individuais e em massa estão a apenas alguns cliques de distância.",
                "API_CONNECTION_CIRCLE_SUCCESSFULLY_INPUT_ID_LABEL" to "ID da conta",
                "API_CONNECTION_CIRCLE_SUCCESSFULLY_TITLE" to "Sua conta do Circle foi conectada",
                "API_CONNECTION_FAILURE_BUTTON" to "Tentar novamente",
                "API_CONNECTION_FAILURE_DESCRIPTION" to "As credenciais de API fornecidas não estão associadas a uma conta do Circle. Por favor, verifique:",
                "API_CONNECTION_FAILURE_INSTRUCTIONS_1" to "Verifique suas informações de credencial novamente.",
                "API_CONNECTION_FAILURE_INSTRUCTIONS_2" to "Certifique-se de ter fornecido o endereço IPv4 ao Circle para que você esteja na lista de permissões:<br/><br/>- 203.0.113.1<br/>- 203.0.113.2<br/>- 203.0.113.3<br/>- 203.0.113.4",
                "API_CONNECTION_FAILURE_TITLE" to "A gente n\u0101o pode conectar sua conta do provedor de serviços",
                "API_CONNECTION_SUCCESSFULLY_BUTTON" to "Continuar",
                "API_CONNECTION_SUCCESSFULLY_DESCRIPTION" to "Seus pagamentos individuais e em massa estão a apenas alguns cliques de distância.",
                "API_CONNECTION_SUCCESSFULLY_INPUT_ID_LABEL" to "ID da conta",
                "API_CONNECTION_SUCCESSFULLY_TITLE" to "Sua conta do Circle foi conectada",
                "BACK" to "Voltar",
                "BRIDGE_CREATE_ACCOUNT_DESCRIPTION" to "O Bridge permite que as empresas depositem e distribuam fundos, oferecendo métodos de acesso bancário e de criptomoeda. As opções de financiamento incluem depósitos bancários nos EUA e na Europa, bem como uma variedade de stablecoins.<br /><br />O serviço de custódia da Bridge não exige que as empresas criem chaves de API ou integrações diretas com a Bridge. Toda a gestão é centralizada através do Fundora, que atua como único ponto de contato.<br /><br />Após a integração, seu executivo de conta estará disponível para fornecer suporte personalizado.",
                "BRIDGE_CREATE_ACCOUNT_DESCRIPTION_WITH_CTA" to "Deposite e retire fundos entre uma conta bancária FBO com o custodiante Bridge Ventures, ou financie pagamentos e receba pagamentos diretamente de/para sua conta bancária nos EUA. Para começar, agende uma ligação com um especialista em integração da Fundora.",
                "CONFIRM_EMAIL_BUTTON" to "Enviar novamente",
                "CONFIRM_EMAIL_DESCRIPTION" to "Para começar, confirme seu e-mail clicando no link que foi enviado a você por e-mail.<br/><br/>\nEste e-mail pode demorar alguns minutos para chegar. Se você não receber um e-mail em {email}, entre em contato com o suporte em help.fundora.example.",
                "CONFIRM_EMAIL_NOTIFICATION" to "Seu email foi confirmado.",
                "CONFIRM_EMAIL_TITLE" to "CONFIRME SEU E-MAIL PARA CONTINUAR",
                "CONNECT_API_BUTTON" to "Conetar",
                "CONNECT_API_DESCRIPTION" to "Siga as instruções para concluir a configuração da sua conta:",
                "CONNECT_API_INPUT_HELP_TEXT" to "As credenciais serão criptografadas.",
                "CONNECT_API_INPUT_LABEL" to "API Key (incluir prefixo)",
                "CONNECT_API_INSTRUCTIONS_1" to "<0>Conecte-se</0> com sua conta Circle. <br><br>Se você não tem uma conta, por favor <1>Crie a sua conta aqui</1>.",
                "CONNECT_API_INSTRUCTIONS_2" to "Para obter suas credenciais de API, entre em contato com <0>sales@circle.com</0>.",
                "CONNECT_API_INSTRUCTIONS_3" to "Forneça os seguintes endereços IPv4 ao Circle:<br/><br/>- 203.0.113.1<br/>- 203.0.113.2<br/>- 203.0.113.3<br/>- 203.0.113.4",
                "CONNECT_API_INSTRUCTIONS_4" to "Copie sua chave API e cole na caixa abaixo.",
                "CONNECT_API_INSTRUCTIONS_5" to "Clique no botão \"Conectar\".",
                "CONNECT_API_INSTRUCTIONS_TITLE" to "Instruções",
                "CONNECT_API_TITLE" to "Conecte sua conta do Circle para começar",
                "CONNECT_CIRCLE_BUTTON" to "Conetar",
                "CONNECT_PROVIDER_DESCRIPTION_CIRCLE" to "Siga as instruções para concluir a configuração da sua conta:",
                "CONNECT_PROVIDER_INSTRUCTIONS_TITLE_CIRCLE" to "Instruções",
                "CONNECT_PROVIDER_TITLE_BRIDGE" to "Bridge. Provedor de serviços de custódia.",
                "CONNECT_PROVIDER_TITLE_CIRCLE" to "Conecte sua conta do Circle para começar",
                "CORPORATE_DOCUMENTATION_1" to "Uma cópia do Contrato Social",
                "CORPORATE_DOCUMENTATION_2" to "Tax ID",
                "CORPORATE_DOCUMENTATION_3" to "Passaportes de beneficiários efetivos com 10% ou mais de titularidade",
                "CORPORATE_DOCUMENTATION_DESCRIPTION" to "Para concluir sua conta Enterprise, solicitamos que você forneça a seguinte documentação Conheça seu negócio.<br/><br/>Depois de enviado, permaneça disponível para comunicações de nossa equipe de Compliance. Sua conta será limitada de transações até que seja aprovada.",
                "CORPORATE_DOCUMENTATION_IN_REVIEW_CTA" to "Go to Dashboard",
                "CORPORATE_DOCUMENTATION_IN_REVIEW_DESCRIPTION" to "A análise pode levar de 2 a 3 dias úteis. Se você não receber notícias, envie um e-mail para <0>support@fundora.example<0>",
                "CORPORATE_DOCUMENTATION_IN_REVIEW_TITLE" to "A DOCUMENTAÇÃO DA SUA EMPRESA ESTÁ EM ANÁLISE",
                "CORPORATE_DOCUMENTATION_PRIMARY_BUTTON" to "Enviar",
                "CORPORATE_DOCUMENTATION_SECONDARY_BUTTON" to "Pular",
                "CORPORATE_DOCUMENTATION_TITLE" to "Enviar Documentação Corporativa",
                "CREATE_AN_ACCOUNT_BACK_BUTTON" to "Voltar",
                "CREATE_AN_ACCOUNT_DESCRIPTION" to "Cadastre-se com seu e-mail comercial:",
                "EMAIL_SENT_MESSAGE" to "Por favor, verifique sua caixa de entrada.",
                "EMAIL_SENT_TITLE" to "O email de confirmação foi enviado.",
                "HOME_DESCRIPTION" to "Comece a usar Fundora para fazer pagamentos em todo o mundo.",
                "HOME_TITLE" to "Economize tempo enviando pagamentos em massa de um único arquivo",
                "SKIP_FOR_NOW" to "Pular",
                "STEPPER_1" to "Aceitar Termos e Condiç\u0101oes",
                "STEPPER_2" to "Enviar documentaç\u0101o",
                "STEPPER_3" to "Revisão da documentação",
                "WELCOME_BRIDGE_DESCRIPTION" to "Deposite e retire fundos com o custodiante licenciado nos EUA Bridge Ventures.",
                "WELCOME_BUTTON" to "Continuar",
                "WELCOME_CIRCLE_DESCRIPTION" to "A maneira mais rápida, segura e eficiente de enviar, gastar e trocar dinheiro em todo o mundo.",
                "WELCOME_DESCRIPTION" to "Para depositar e distribuir fundos como uma Empresa, a Fundora se conecta à sua conta em um provedor de serviços de custódia externo. Com esses provedores, você poderá depositar fundos do seu banco e, em seguida, distribuir esses fundos no Fundora Enterprise Dashboard para o Fundora. <br><br>\nPor favor, selecione a partir da seguinte lista de provedores:",
                "WELCOME_INSTRUCTIONS" to "Siga as instruções para prosseguir com a criação de sua conta Enterprise.",
                "WELCOME_INSTRUCTIONS_STEP_1" to "Leia e concorde com os <0>Termos Empresariais da Fundora Inc.</0>",
                "WELCOME_INSTRUCTIONS_STEP_1_AGREEMENT" to "Eu li e concordo com os Termos Empresariais da Fundora Inc.",
                "WELCOME_INSTRUCTIONS_STEP_2" to "Leia e concorde com os Termos de Serviço da solução de custódia da Fundora e do provedor licenciado Bridge Venture",
                "WELCOME_INSTRUCTIONS_STEP_2_AGREEMENT" to "Eu li e concordo com os <0>Termos de Serviço da solução de custódia da Fundora e do provedor licenciado Bridge Venture</0>",
                "WELCOME_INSTRUCTIONS_STEP_2_CTA" to "Abra os Termos para aceitá-los",
                "WELCOME_TITLE" to "Bem-vindo ao Fundora"
            )
    }

    // Portuguese UI texts by key, built once on first access.
    val strings by lazy(PortugueseStringsBuilder)
}
