/*
 * Supplies the Portuguese texts for the login flow as a read-only map from constant-style keys to
 * display strings, built once on the first read of messages. Callers look values up by key, and a
 * key that is absent here gives null from the map rather than an error. Some values carry markup
 * or placeholders that the map stores as-is: HTML such as <br> and <strong>, numbered tags such as
 * <0>…</0>, and brace tokens such as {count}, {ip} and {time}. The caller fills or renders all of
 * these. Several keys also appear in SupplementaryMessages with different wording, so the text
 * shown depends on which map is read.
 */
package app.localization2

/**
 * A Kotlin object is a single shared instance, so every caller reads the same messages property.
 * Because the property is a val with a lazy delegate, it cannot be reassigned or reset at runtime.
 */
object LoginMessages {
    /**
     * The lazy delegate runs the block once, on first access, and returns the cached map after
     * that. In the default synchronized mode, several threads reading it for the first time at
     * once still build it only once. The property is typed as a read-only Map, so callers cannot
     * add or replace entries through it, and the texts change only by editing this literal.
     */
    val messages: Map<String, String> by lazy {
        // mapOf keeps insertion order and keeps the last value for a repeated key, so adding a key
        // that already appears here would silently replace the earlier text. Keys are matched as
        // whole exact strings, including the dotted ANDROID.CHART_EMPTY_DATA_ERROR.
        // INVALID_CREDENTIALS_WITH_COUNTER holds the singular sentence and the _plural key holds
        // the plural one. For a count of 2, the plural entry with {count} replaced reads "Você tem
        // 2 tentativas." The map itself does no substitution. The escaped \" stays a literal
        // quote, and \n sits next to <br> as a real line break.
        mapOf(
            "TORRERIX_FAQ_LINK" to "https://help.walletly.example/pt-BR/support/solutions/articles/47001198077",
            "ANDROID.CHART_EMPTY_DATA_ERROR" to "Não há dados para mostrar.",
            "AUTHORIZE_MOBILE_DEVICE_DESCRIPTION" to "Detectamos um novo dispositivo móvel. Para usar sua carteira Walletly com custódia própria, solicitamos que você autorize sua propriedade em duas etapas:<br><br>\n- Verifique seu e-mail<br>\n- Verifique seu telefone",
            "AUTHORIZE_MOBILE_DEVICE_TITLE" to "Autorizar o celular",
            "AVOID_FRAUD_ALERT_SUBTITLE_LOGIN" to "Certifique-se de estar no link correto: <strong>app.walletly.example/login</strong> o <strong>app.walletly-alt.example/login</strong>",
            "AVOID_FRAUD_ALERT_SUBTITLE_SIGN_UP" to "Certifique-se de estar no link correto: <strong>app.walletly.example/sign-up</strong> o <strong>app.walletly-alt.example/sign-up</strong>",
            "AVOID_FRAUD_ALERT_TITLE" to "Evite fraudes!",
            "BLOCKED_ACCOUNT" to "Esta conta foi bloqueada para proteger a rede de nossos usuários ou excluída caso o usuário tenha solicitado que o façamos. Se você tiver alguma dúvida, entre em contato com support@walletly.example.",
            "BUTTON_SUBMIT" to "Iniciar sessão",
            "CONFIRMATION_LABEL_PASSWORD" to "Senha",
            "EMAIL_HELPER_TEXT" to "Digite o e-mail associado à sua conta",
            "ENTERPRISE_ACCOUNT_MODAL_CTA" to "Continuar NA Walletly Enterprise",
            "ENTERPRISE_ACCOUNT_MODAL_DESCRIPTION" to "Você está tentando fazer login em uma carteira de varejo da Walletly usando uma conta Enterprise. Acesse <0>enterprise.walletly.example</0>para fazer login.",
            "ENTERPRISE_ACCOUNT_MODAL_TITLE" to "Parece que você está na página de login errada.",
            "EXISTING_SESSION_FOUND" to "Já existe uma sessão ativa com este usuário em outro dispositivo.",
            "HEADER" to "Faça o login",
            "INVALID_2FA_CODE" to "Código 2FA inválido",
            "INVALID_CREDENTIALS" to "Senha ou email incorretos.",
            "INVALID_CREDENTIALS_WITH_COUNTER" to "E-mail ou senha incorretos. Você tem {count} tentativa. Se você não se lembra de sua senha, recomendamos que a redefina usando o botão \"Esqueceu sua senha?",
            "INVALID_CREDENTIALS_WITH_COUNTER_plural" to "Senha ou email incorretos. Você tem {count} tentativas.",
            "INVALID_KOUNT_ACCESS_REQUEST" to "Solicitação inválida, entre em contato com support@walletly.example.",
            "INVALID_KOUNT_SESSIONID" to "Opa! Temos um problema. Seu navegador pode ter uma extensão não compatível ou insegura. Tente atualizar ou usar um navegador diferente para fazer login.",
            "INVALID_PLATFORM_SOURCE" to "Fonte de login inválida.",
            "KOUNT_ACCESS_DENIED" to "Você recusou o acesso a este dispositivo, entre em contato com support@walletly.example.",
            "KOUNT_ACCESS_SERVER_ERROR" to "No momento, não podemos autenticar seu login. Por favor, tente novamente em alguns minutos.  Pedimos desculpas por este inconveniente.",
            "KOUNT_CHECK_INBOX" to "Um link de verificação foi enviado para seu e-mail. Verifique sua caixa de entrada e verifique este dispositivo / endereço IP antes de fazer login.",
            "KOUNT_CODE_NOT_FOUND" to "Código para verificar o dispositivo não encontrado, entre em contato com support@walletly.example.",
            "KOUNT_IP" to "Endereço IP: {ip}",
            "KOUNT_LINK" to "Um link de verificação foi enviado para seu e-mail. Por favor, verifique sua caixa de entrada e verifique este dispositivo / endereço IP antes de fazer login.",
            "KOUNT_LOGIN" to "Por favor, faça login.",
            "KOUNT_TRY_LOGIN" to "Por favor, tente fazer o login.",
            "KOUNT_UNKNOWN" to "Você está tentando fazer login de um dispositivo / endereço IP desconhecido.",
            "KOUNT_UNKOWN" to "Você está tentando fazer login de um dispositivo / endereço IP desconhecido.",
            "KOUNT_WHITELISTED" to "Verificação do dispositivo bem-sucedida",
            "LABEL_EMAIL" to "E-mail",
            "LABEL_HINT_EMAIL" to "Digite o e-mail associado à sua conta.",
            "LABEL_ONE_TIME_PASSWORD" to "Codigo de segurança",
            "LABEL_PASSWORD" to "Senha",
            "LABEL_REMEMBER" to "Lembre-se de mim",
            "LABEL_SHARED_DEVICE" to "Desmarque se o dispositivo não é seu.",
            "LABEL_WITH_EMAIL" to "E-mail",
            "LINK_CREATE_ACCOUNT" to "Criar uma conta",
            "LINK_FORGOT_PASSWORD" to "Você esqueceu sua senha?",
            "LINK_PROBLEMS_WITH_MFA" to "Problemas com a autenticação de dois fatores?",
            "LOGIN_ACCOUNT_ERROR_BODY" to "Houve um erro durante seu login. Certifique-se de que suas credenciais estejam corretas e que você tenha uma conta vinculada ao método selecionado.",
            "LOGIN_ACCOUNT_ERROR_TITLE" to "Não foi possível efetuar login",
            "LOGIN_APPLE" to "Faça login com Apple",
            "LOGIN_ENTERPRISE" to "Faça login con sua conta Enterprise",
            "LOGIN_FACEBOOK" to "Acesse com Facebook",
            "LOGIN_GOOGLE" to "Faça login no Google",
            "LOGIN_SOCIAL" to "Faça login com suas redes sociais",
            "MAX_LOGIN_ATTEMPTS_REACHED" to "Por razões de segurança, sua conta foi bloqueada temporariamente. Você pode tentar fazer login novamente às {time}.",
            "MFA_HEADER" to "Insira o código de autenticação de dois fatores",
            "MFA_UNAVAILABLE_LINK" to "Redefinir 2FA",
            "NETWORK_CONNECTION_ERROR" to "Existe um problema com a sua conexão à Internet. Se continuar tendo problemas para fazer o login, verifique nosso FAQ do <0>acesso Walletly</0>.",
            "NEW_MOBILE_DEVICE_AUTHORIZED" to "Seu NOVO DISPOSITIVO foi autorizado",
            "NOTIFICATION_SIGNUP_OAUTH_MESSAGE" to "Para isso precisamos saber um pouco mais.",
            "NOTIFICATION_SIGNUP_OAUTH_TITLE" to "Parece que você deseja se registrar no Facebook / Google",
            "PLACEHOLDER_EMAIL" to "exemplo@gmail.com",
            "PLACEHOLDER_PASSWORD" to "Coloque sua senha",
            "REQUEST_LABEL_EMAIL" to "E-mail",
            "REQUIRED_RECAPTCHA_ERROR" to "ReCaptcha é necessário.",
            "RESET_2FA_LINK" to "Não consigo acessar o software 2FA",
            "SELF_CUSTODIAL_WALLET_AUTHORIZED" to "Carteira sefl-custodial autorizada",
            "SESSION_TERMINATED" to "Tente fazer login novamente.",
            "SESSION_TERMINATED_TITLE" to "Sua sessão terminou",
            "SOCIAL_MEDIA_LOGIN" to "Iniciar sessão com mídia social",
            "TEXT_NOT_REGISTERED" to "Você ainda não tem uma conta?",
            "TITLE" to "Faça login",
            "TITLE_LOGIN" to "Iniciar sessão",
            "UNEXPECTED_ERROR" to "Erro inesperado. Por favor, tente novamente.",
            "VERIFY_EMAIL_MESSAGE" to "E-mail confirmado",
            "VERIFY_EMAIL_TITLE" to "Ótimo!",
        )
    }
}
