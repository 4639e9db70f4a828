/*
 * Holds the Portuguese display text for the enterprise screens (member roles, invitations, the
 * pending-payment cancel timer, custodial service setup, and security or two-factor prompts),
 * keyed by constant identifiers. A single singleton exposes one read-only map that is built once,
 * on first access, and then shared by every caller. Callers look up text by key and must handle a
 * missing key themselves, because this code has no fallback. Some values keep placeholders such as
 * {days} or <0>…</0> markers that this code never fills in, so any substitution has to happen
 * after lookup.
 */
package app.localization2

/**
 * Being an object, there is exactly one instance per class loader, so every screen that reads
 * these strings sees the same map and never pays to rebuild it.
 */
object EnterpriseStrings2 {
    /**
     * The lazy delegate builds the map only the first time translations is read, and every later
     * read returns that same instance. Kotlin's default lazy mode is synchronized, so concurrent
     * first reads still build it only once. Lookups use normal Map semantics:
     * translations["ADMIN_ROLE"] gives "Administrador", while an unknown key such as
     * translations["NOT_A_KEY"] gives null rather than throwing. Keys are case-sensitive and must
     * match exactly, including underscores, so DELETED_MEMBER_SUCCESSFULLY_TITLE and
     * DELETED_MEMBER__SUCCESSFULLY_TITLE are two separate entries.
     */
    val translations: Map<String, String> by lazy {
        mapOf(
            "ACCESS_ACTIONS" to "Ações",
            "ACCESS_DESCRIPTION" to "Somente pessoas que você adiciona à plataforma Nimbopay podem fazer, visualizar ou aprovar pagamentos. <0>Verifique cada função</0>",
            "ADMIN_DESCRIPTION" to "Convide/remova outros usuários, exceto o proprietário e outros administradores. Crie pagamentos únicos. Carregue/aprove pagamentos em massa. Veja todas as informações transacionais. Modifique as configurações de acesso e serviço de custódia.",
            "ADMIN_ROLE" to "Administrador",
            "APPROVER_DESCRIPTION" to "Aprovar/cancelar pagamentos em massa já enviados. Visualizar todas as informações transacionais.",
            "APPROVER_ROLE" to "Aprovador",
            "AUDITOR_DESCRIPTION" to "Veja todas as informações transacionais.",
            "AUDITOR_ROLE" to "Auditor",
            "CANCEL_15_DAYS" to "15 dias",
            "CANCEL_180_DAYS" to "180 dias",
            "CANCEL_30_DAYS" to "30 dias",
            "CANCEL_365_DAYS" to "365 dias",
            "CANCEL_60_DAYS" to "60 dias",
            "CANCEL_7_DAYS" to "7 dias",
            "CANCEL_90_DAYS" to "90 dias",
            "CANCEL_INFO_DESCRIPTION" to "Para alterá-lo, selecione um período diferente na lista abaixo.",
            "CANCEL_INFO_TITLE" to "Atualmente, todos os pagamentos pendentes serão cancelados após {days} dias da criação.",
            "CANCEL_INFO_TITLE_0" to "Atualmente, todos os pagamentos pendentes n\u00e3o são cancelados.",
            "CANCEL_NEVER" to "Nunca",
            "CANCEL_PAYMENTS" to "CANCELAR TEMPORIZADOR",
            "CANCEL_SELECT_DAYS_PLACEHOLDER" to "Selecione o período de tempo",
            "CANCEL_SETTINGS_DESCRIPTION" to "Se o status de um pagamento for “pendente”, você poderá configurá-lo para ser cancelado automaticamente após um período de tempo. \u2028Os fundos dos pagamentos cancelados retornarão ao seu saldo Nimbopay. Por padrão, esse período é definido como 90 dias.",
            "CREATE_MEMBER_PASSWORD_TITLE" to "Junte-se à conta Nimbopay Enterprise",
            "CUSTODIAL_SERVICE_API_CONNECTION_FAILURE_HELP" to "Como você pode resolver isso?",
            "CUSTODIAL_SERVICE_API_CONNECTION_SUCCESSFULLY" to "Seu serviço de custódia agora está conectado.",
            "CUSTODIAL_SERVICE_API_RESETED" to "Sua API foi reseteada",
            "CUSTODIAL_SERVICE_DESCRIPTION" to "Para depositar e distribuir fundos como uma empresa, a Nimbopay se conecta com sua conta em um prestador de serviços de custódia externo. Com estes provedores você poderá depositar fundos de seu banco, depois, dentro de seu Painel de Controle da Nimbopay Enterprise, distribuir esses fundos para as carteiras da Nimbopay.",
            "CUSTODIAL_SERVICE_RESET_API_MODAL_DESCRIPTION" to "Se você redefinir a chave API você deve ter que reconectar sua conta de provedor de serviços para fazer pagamentos.",
            "CUSTODIAL_SERVICE_RESET_API_MODAL_TITLE" to "Reset API",
            "CUSTODIAL_SERVICE_RESET_BUTTON" to "Reset",
            "CUSTODIAL_SERVICE_RESET_FIREBLOCKS_MODAL_DESCRIPTION" to "Se você redefinir sua Nimbopay Stellar Wallet, deverá se reconectar a um provedor de self-custodial para fazer pagamentos. Ao se reconectar com uma nova Nimbopay Stellar Wallet, você receberá um novo endereço de carteira",
            "CUSTODIAL_SERVICE_RESET_FIREBLOCKS_MODAL_TITLE" to "Reset Nimbopay Stellar Wallet",
            "CUSTODIAL_SERVICE_TITLE_DIVIDER" to "Provedor Custodial Service:",
            "DELETED_MEMBER_SUCCESSFULLY_MESSAGE" to "O membro foi removido com sucesso",
            "DELETED_MEMBER_SUCCESSFULLY_TITLE" to "Remoção bem-sucedida",
            "DELETED_MEMBER__SUCCESSFULLY_TITLE" to "Remoção bem-sucedida",
            "DOWNLOAD_AUDIT_LOG" to "Baixe o relatório de auditoria dos membros",
            "DOWNLOAD_LOGS" to "Baixar logs",
            "EMAIL" to "E-mail",
            "EMAIL_ALREADY_ADDED" to "E-mail já em uso por um membro",
            "EMAIL_SAME_DOMAIN" to "O e-mail deve corresponder ao mesmo domínio do proprietário",
            "ENTERPRISE_UPDATED_SUCCESSFULLY_MESSAGE" to "Cancelaremos automaticamente todas as transações não pagas na data que você escolher.",
            "ENTERPRISE_UPDATED_SUCCESSFULLY_TITLE" to "Você definiu o cancelamento automático de pagamentos pendentes",
            "INITIATOR_DESCRIPTION" to "Carregue/cancele pagamentos em massa. Veja todas as informações transacionais.",
            "INITIATOR_ROLE" to "Iniciador",
            "INVITE" to "Convidar novo membro",
            "INVITED_MEMBER_SUCCESSFULLY_MESSAGE" to "O membro foi convidado. Ele deve verificar seu e-mail para concluir o registro.",
            "INVITED_MEMBER_SUCCESSFULLY_TITLE" to "Convite enviado",
            "INVITE_MEMBER" to "Convidar novo membro por email",
            "LOGS_TITLE" to "Atividade dos membros",
            "MEMBERS_TITLE" to "Funções dos membros",
            "MFA_ENABLED_FOR_CREATE_MEMBER" to "É necessário que a autenticação de dois fatores (2FA) esteja ativada para continuar.",
            "PROFILE_USERNAME_MODAL_ALERT" to "Uma vez editado, você não será capaz de mudá-lo novamente.",
            "PROFILE_USERNAME_MODAL_INPUT_LABEL" to "Digite novo nome de usuário",
            "REVIEW_PENDING_PAYOUTS" to "Revisar os pagamentos pendentes",
            "ROLE" to "Selecione a função do membro",
            "ROLES_CTA" to "OK",
            "ROLES_TITLE" to "Funções",
            "ROLE_TYPE1" to "Administrador",
            "ROLE_TYPE2" to "Iniciador",
            "ROLE_TYPE3" to "Aprovador",
            "ROLE_TYPE4" to "Auditor",
            "ROLE_TYPE_1_DESCRIPTION" to "Convide/remova outros usuários, exceto o proprietário e outros administradores. Crie pagamentos únicos. Carregue/aprove pagamentos em massa. Veja todas as informações transacionais. Modifique as configurações de acesso e serviço de custódia.",
            "ROLE_TYPE_2_DESCRIPTION" to "Carregue/cancele pagamentos em massa. Veja todas as informações transacionais.",
            "ROLE_TYPE_3_DESCRIPTION" to "Aprovar/cancelar pagamentos em massa já enviados. Visualizar todas as informações transacionais.",
            "ROLE_TYPE_4_DESCRIPTION" to "Veja todas as informações transacionais.",
            "SECURITY_MFA_DESCRIPTION" to "Você deve habilitar a segurança 2FA para fazer pagamentos. Pode exigir a instalação de aplicativos em seu smartphone.",
            "SECURITY_MFA_LEVEL_1_DESCRIPTION" to "Aumente a segurança de sua conta, permitindo a autenticação de dois fatores (2FA).",
            "SECURITY_MFA_LEVEL_2_DESCRIPTION" to "Aumente a segurança de sua conta, habilitando o 2FA para login.",
            "SECURITY_MFA_PASSWORD_DESCRIPTION" to "Atualize sua senha periodicamente para garantir a segurança de sua conta.",
            "TABS_ACCESS" to "ACESSO",
            "TABS_CANCEL_PAYMENTS" to "CANCELAR PAGAMENTOS",
            "TABS_CUSTODIAL_SERVICE" to "CUSTODIAL SERVICE"
        )
    }
}
