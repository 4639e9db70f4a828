/*
 * Supplies a fixed table of Portuguese user-interface texts for an invitation and reward feature,
 * keyed by uppercase identifiers such as "INVITE_SENT" or "STATUS_PENDING". The single object
 * exposes one read-only map, built the first time it is read and reused afterwards. Values are raw
 * templates: placeholders like {email}, {inviterReward} or {count} and markup tags like <0>…</0>
 * or <primary>…</primary> are stored literally, so any substitution or tag rendering must happen
 * in the code that reads a value. Some entries hold plain URLs instead of sentences, for example
 * the keys ending in "_LINK".
 */
package app.localization2

/**
 * Being an object, there is exactly one instance per class loader, so every reader shares the same
 * map. The internal modifier limits access to the same compiled module, so callers outside the
 * module cannot read these texts directly.
 */
internal object ReferralTranslations {
    /**
     * The lazy delegate runs the block below only on the first read of translations and caches the
     * result. With Kotlin's default lazy mode, initialization is synchronized, so concurrent first
     * reads from several threads still build the map only once. Reading a key that is not present,
     * for example translations["UNKNOWN_KEY"], returns null rather than throwing, so callers need
     * their own fallback. A present key such as "REMINDER_SENT_TEXT" comes back as "Um lembrete
     * foi enviado para {email}." with the brace placeholder left unresolved.
     */
    val translations: Map<String, String> by lazy {
        // mapOf with pairs builds a read-only map that keeps insertion order; if the same key
        // appeared twice, the later pair would silently replace the earlier one, so a new key must
        // be unique. Some keys come in pairs where the second copy carries a "_plural" suffix,
        // such as "GOALS_SUBTITLE" and "GOALS_SUBTITLE_plural", or "OPERATION_TYPE_BUY" and
        // "OPERATION_TYPE_BUY_plural". Nothing here chooses between the two forms; the caller must
        // pick the key from a count. Keys ending in "_VOLUME" are alternative templates that use
        // {volumeGoal} where their siblings use {operationsGoal} and {minAmount}. Renaming any
        // key, or any placeholder inside a value, breaks every caller that looks up that exact
        // string.
        mapOf(
            "ADDRESSES" to "Insira os e-mails",
            "ADDRESSES_PLACEHOLDER" to "Insira os e-mails separados por vírgulas.",
            "ADD_FUNDS_BANNER_BUTTON" to "Adicionar fundos",
            "ADD_OR_WITHDRAW" to "Adicionar ou retirar fundos",
            "ALERT_ACCEPT_INVITER_TEXT" to "Você está aceitando um convite de {email}",
            "ALERT_ACCEPT_INVITER_TEXT_FAILED" to "O convite para {email} não foi aceito corretamente. Por favor, tente novamente!",
            "ALERT_ACCEPT_INVITER_TITLE" to "Convite bem-sucedido",
            "ALERT_ACCEPT_INVITER_TITLE_FAILED" to "Algo deu errado!",
            "ALERT_NOT_FOUND_TEXT" to "Código de convite inválido",
            "ALERT_NOT_FOUND_TITLE" to "Erro",
            "ALREADY_INVITED" to "(convidado anteriormente)",
            "BEFORE_SEND_CONFIRMATION" to "Você está prestes a enviar um convite para",
            "CLAIM_TITLE" to "Reivindique sua recompensa de referido!",
            "COMPLETED_VOLUME" to "{missing} mais para ganhar",
            "COMPLETE_TRANSACTIONS" to "Complete {operationsGoal} {operationType} de pelo menos {minAmount} e verifique sua identidade para receber {inviterReward}.",
            "COMPLETE_TRANSACTIONS_VOLUME" to "Completa {volumeGoal} em {operationType} como um usuário verificado para ganhar {inviterReward}.",
            "COPY_LINK" to "Copiar link",
            "DESCRIPTION" to "Aumente seus lucros compartilhando Paynest com amigos, familiares e seguidores! Dê {inviterReward} e receba {referrerReward} por cada convidado que completar {operationsGoal} {operationType} de pelo menos {minAmount} como um usuário verificado e ganha uma porcentagem variável do volume de cada transação que seus convidados concluem. Saiba mais sobre nosso programa de referência",
            "DESCRIPTION_BANNER" to "Dê {inviterReward} e receba {referrerReward} para cada convidado que completar {operationsGoal} {operationType} de pelo menos {minAmount} como um usuário verificado, bem como uma porcentagem variável do volume de cada transação que seus convidados concluírem. Saiba mais",
            "DESCRIPTION_BANNER_VOLUME" to "Dar {inviterReward} e pegue {referrerReward} para cada convite que completa {volumeGoal} em {operationType} como um usuário verificado. Saiba mais sobre nosso programa de convites e sua comissão variável",
            "DESCRIPTION_HERE" to "aqui",
            "DESCRIPTION_LINK" to "https://paynest.example/es/que-quieres-hacer/invita-y-gana/",
            "DESCRIPTION_NOTE" to "* A recompensa é paga 24 horas após o cumprimento dos requisitos.",
            "EARNED" to "Você gerou <0>{reward}</0> para bônus de indicação e <0>{commission}</0> para comissões de adição/ retirada de seus convidados.",
            "EARNED_FROM" to "por convidar seus amigos para usar Paynest",
            "EMAIL" to "E-mail",
            "ERROR_020002" to "A pessoa que você está tentando convidar já é membro de Paynest.",
            "ERROR_UNKNOWN" to "Ocorreu um erro ao tentar enviar seus convites, tente novamente.",
            "FIRST_DESCRIPTION" to "Compartilhe com seus amigos, seu link via e-mail ou a rede social de sua escolha.",
            "FOOTER_FAQ_BODY" to "Perguntas mais frequentes sobre nosso programa de referência",
            "FOOTER_FAQ_LINK" to "https://help.paynest.example/pt-BR/support/solutions/articles/47000233324-convide-seus-amigos-e-ganhe-com-a-paynest-",
            "FOOTER_FAQ_TITLE" to "Tem dúvidas?",
            "FOOTER_PROMOS_BODY" to "Todas as promoções limitadas disponíveis",
            "FOOTER_PROMOS_LINK" to "https://help.paynest.example/pt-BR/support/solutions/folders/47000769058",
            "FOOTER_PROMOS_TITLE" to "Promoções por tempo limitado!",
            "FOOTER_TERMS_CONDITIONS_BODY" to "Termos e condições",
            "FOOTER_TERMS_CONDITIONS_LINK" to "https://help.paynest.example/pt-BR/support/solutions/articles/47000233356-condic%C3%B5es-para-receber-o-b%C3%B4nus-de-refer%C3%AAncia",
            "FOOTER_TERMS_CONDITIONS_TITLE" to "Deseja saber mais sobre o programa?",
            "GOALS_LIST_FIRST" to "<primary>{count}</primary> preencheu os requisitos para receber a recompensa.",
            "GOALS_LIST_FIRST_plural" to "<primary>{count}</primary> preencheram os requisitos para receber a recompensa.",
            "GOALS_LIST_SECOND" to "Você gerou <primary>{bonusGains}</primary> bônus de seus convidados.",
            "GOALS_LIST_THIRD" to "Você gerou <primary>{comissionsGains}</primary> comissões a partir de transações de convidados.",
            "GOALS_SUBTITLE" to "De <primary>{count}</primary> convidado que criou uma conta na Paynest:",
            "GOALS_SUBTITLE_plural" to "Dos <primary>{count}</primary> convidados que criaram sua conta na Paynest:",
            "GOALS_TITLE" to "Compartilhamos com você as informações de seus convidados",
            "INVITE_ERR" to "Não foi possível enviar o convite.",
            "INVITE_ERR_ALREADY_INVITED" to "Não podemos enviar o convite para {email} porque já é membro de Paynest.",
            "INVITE_ERR_ALREADY_INVITED_TEXT" to "Não podemos enviar convites para o (s) e-mail (s) {emails} porque você já os convidou.",
            "INVITE_ERR_ALREADY_INVITED_TITLE" to "Não podemos enviar este convite",
            "INVITE_ERR_LIMITED_ACCOUNT_TEXT" to "Você não pode enviar convites. Para obter mais informações, entre em contato conosco em help.paynest.example",
            "INVITE_ERR_LIMITED_ACCOUNT_TITLE" to "Conta limitada",
            "INVITE_ERR_TEXT1" to "Ocorreu um erro ao tentar enviar seus convites, tente novamente.",
            "INVITE_FRIENDS" to "Convide amigos",
            "INVITE_SENT" to "Convites enviados",
            "INVITE_SENT_TEXT" to "Enviamos um convite para {email}",
            "INVITE_SENT_TEXT1" to "Enviamos os convites para seus amigos",
            "INVITE_YOUR_FRIENDS" to "Convide seus amigos",
            "MENU_CONTACTS" to "Contatos",
            "MENU_INVITE" to "Convidar",
            "MENU_REWARDS" to "Minhas recompensas",
            "MOBILE_COMMISSIONS_GENERATED" to "Comissões geradas",
            "MOBILE_CONTACTS_SUBTITLE" to "Sincronize seus contatos para convidá-los para o Paynest usando seus números de telefone.",
            "MOBILE_CONTACTS_TITLE" to "Meus contatos",
            "MOBILE_CONTACT_LIST" to "Lista de contatos",
            "MOBILE_CONTACT_PERMISSION_BUTTON" to "Habilitar permissões",
            "MOBILE_CONTACT_PERMISSION_TEXT" to "Ative as permissões para sincronizar seus contatos.",
            "MOBILE_CONTACT_PERMISSION_TEXT_DECLINED" to "Você recusou o acesso aos seus contatos, se quiser ativá-los, acesse as configurações do telefone e permita que Paynest acesse seus contatos.",
            "MOBILE_COPY_SUCCESS_TOAST" to "Link de convite copiado para a área de transferência!",
            "MOBILE_INVITE_INPUT_ERROR" to "Você só pode enviar até 10 convites por vez.",
            "MOBILE_INVITE_INPUT_LABEL" to "Convidar por e-mail",
            "MOBILE_PHONE_SETTINGS_BUTTON" to "Vá para as configurações do telefone",
            "MOBILE_REFERRAL_BONUS_GRANTED" to "Bônus de indicação concedido",
            "MOBILE_REWARDS_COMMISSION_EARNED" to "Ganho com comissões de convidados",
            "MOBILE_REWARDS_INVITEE_ABOUT_TITLE" to "Sobre o convidado",
            "MOBILE_REWARDS_INVITEE_STATUS" to "Status dos convidados",
            "MOBILE_REWARDS_INVITEE_STATUS_NO_INVITES_BODY" to "Você ainda não convidou ninguém, vá para a seção dos convites para começar!",
            "MOBILE_REWARDS_REFERRAL_EARNED" to "Ganho com bônus de indicação",
            "MOBILE_REWARDS_SUBTITLE" to "Aqui você encontrará informações sobre seus convidados, quantos completaram suas metas e quanto você ganhou.",
            "MOBILE_REWARDS_TITLE" to "Sobre minhas recompensas",
            "MOBILE_REWARDS_TOTAL_EARNED" to "Total ganho",
            "MOBILE_SEND_REMINDER_BUTTON" to "Mande um lembrete",
            "MOBILE_SUBTITLE_INVITE" to "Você também ganhará uma porcentagem de cada transação que seu convidado fizer durante o primeiro ano no Paynest!",
            "MOBILE_TITLE_INVITE" to "Convide seus amigos para Paynest e ganhe USDC!",
            "NOTE_THIRD_DESCRIPTION" to "(48 horas após o cumprimento dos requisitos)",
            "OPERATION_TYPE_ANY" to "adição ou retirada",
            "OPERATION_TYPE_ANY_plural" to "adições ou retiradas",
            "OPERATION_TYPE_BUY" to "adição",
            "OPERATION_TYPE_BUY_plural" to "adições",
            "OPERATION_TYPE_SELL" to "retirada",
            "OPERATION_TYPE_SELL_plural" to "retiradas",
            "PARTNER_TITLE" to "Programa de Referência",
            "PERMISSION_CONSENT_BODY" to "Paynest usa suas informações de contato para permitir referências mais rápidas aos seus contatos.",
            "POST_DESCRIPTION" to "Além disso, para o primeiro ano de seu convidado, você ganha uma porcentagem de cada transação que ele faz!",
            "REMIND" to "Lembrar",
            "REMINDER_SENT" to "Lembrete enviado",
            "REMINDER_SENT_TEXT" to "Um lembrete foi enviado para {email}.",
            "SECOND_DESCRIPTION" to "Seu amigo só precisa verificar sua conta e completar seus {operationsGoal} {operationType} de pelo menos {minAmount}.",
            "SECOND_DESCRIPTION_VOLUME" to "Seu amigo precisa verificar a conta e concluir {volumeGoal} em {operationType} como um usuário verificado",
            "SEND_C2A" to "Convidar",
            "SHARE_ADVISE" to "Seus convidados devem se inscrever nas próximas 24 horas usando o mesmo dispositivo e navegador que clicaram no link. A recompensa é paga 24 horas após o cumprimento dos requisitos.",
            "SHARE_CONTENT" to "Comece a poupar em dólares usando Paynest! Crie sua conta usando este link e receba {referrerReward} dólares ao verificar sua conta e concluir a transação {operationsGoal} ({operationType}). {link}",
            "SHARE_CONTENT_VOLUME" to "Comece a poupar em dólares usando Paynest! Crie sua conta usando este link e receba {referrerReward} dólares ao verificar sua conta e concluir transações de {volumeGoal} em {operationType}. {link}",
            "SHARE_CONTENT_plural" to "Comece a poupar em dólares usando Paynest! Crie sua conta usando este link e receba {referrerReward} dólares ao verificar sua conta e concluir transações de {operationsGoal} ({operationType}). {link}",
            "SHARE_LINK" to "ou compartilhe seu link",
            "SHARE_STATUS" to "Dos <0>{count}</0> amigos que criaram uma conta Paynest, <0>{confirm}</0> cumpriram os requisitos e concluíram <0>{peersCompleted}</0> transações de adição/retirada.",
            "STATUS" to "Status",
            "STATUS_ACCEPTED" to "Aceitaram",
            "STATUS_COMPLETED" to "Concluído",
            "STATUS_PAYMENT_PENDING" to "Pagamento pendente",
            "STATUS_PENDING" to "Convidado",
            "STATUS_REJECTED" to "Recusado",
            "THIRD_DESCRIPTION" to "É isso aí! Você recebe {referrerReward} e seu convidado recebe {inviterReward} diretamente em sua conta Paynest.",
            "TITLE" to "Ganhe USDC convidando amigos para se juntarem ao Paynest",
            "VERIFY_BUTTON" to "Marque para receber recompensas",
            "WITHDRAW_FUNDS_BANNER_BUTTON" to "Retirar fondos"
        )
    }
}
