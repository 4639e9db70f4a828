/*
 * Holds the Spanish text for the referral program's screens, banners, alerts and share messages,
 * keyed by uppercase identifiers. The key-to-text table is built once, on the first call to
 * getStrings, and every later call returns that same map. The values are returned as raw
 * templates. Brace placeholders such as {email}, {inviterReward} or {operationsGoal}, and tag
 * pairs such as <0>…</0> and <primary>…</primary>, stay as literal characters; nothing here fills
 * them in or strips them. Some keys have a sibling ending in "_plural", and choosing between the
 * two forms is left to the caller.
 */
package app.localization

/**
 * Turns off the line-length style check for the whole object. Many entries are long sentences on a
 * single line, and a linter running the MaxLineLength rule would otherwise flag each one. The
 * annotation changes only what static analysis reports; it has no effect on compiled behaviour.
 */
@Suppress("MaxLineLength")
object ReferralStrings {
    /**
     * Kotlin's lazy with no mode argument runs in synchronized mode. The lambda runs at most once,
     * and a thread that asks for the value while another thread is building it waits for that
     * build instead of starting a second one. The map is built on the first read of
     * lazyStrings.value, which only getStrings performs, not when the object itself is first
     * loaded. If the lambda threw, no value would be stored, and the next read would run it again.
     */
    private val lazyStrings = lazy {
        // mapOf builds a read-only Map that keeps the pairs in the order written, so iteration
        // follows the alphabetical key order of the source. If a key appeared twice, the later
        // pair would silently replace the earlier one. A lookup of an absent key returns null
        // rather than throwing, so callers of getStrings must handle null. For example, reading
        // "ALERT_ACCEPT_INVITER_TEXT" returns the sentence with "{email}" still inside it, and the
        // caller replaces that with the inviter's address. Reading "GOALS_LIST_FIRST" or
        // "GOALS_LIST_FIRST_plural" returns text with "<primary>{count}</primary>" intact, so both
        // the count and the emphasis markup are handled outside this object. Link values such as
        // "DESCRIPTION_LINK" and the "FOOTER_*_LINK" keys are stored as plain strings like any
        // other entry, and nothing here checks that they are valid URLs.
        mapOf(
            "ADDRESSES" to "Ingresa los correos electrónicos",
            "ADDRESSES_PLACEHOLDER" to "Ingresa los correos electrónicos separados por comas. ",
            "ADD_FUNDS_BANNER_BUTTON" to "Agregar fondos",
            "ADD_OR_WITHDRAW" to "Agrega o Retira fondos",
            "ALERT_ACCEPT_INVITER_TEXT" to "Estás aceptando una invitación de {email}",
            "ALERT_ACCEPT_INVITER_TEXT_FAILED" to "La invitación de {email} no fue aceptado correctamente. ¡Inténtalo de nuevo!",
            "ALERT_ACCEPT_INVITER_TITLE" to "Invitación exitosa",
            "ALERT_ACCEPT_INVITER_TITLE_FAILED" to "¡Algo salió mal!",
            "ALERT_NOT_FOUND_TEXT" to "Código de invitación inválido",
            "ALERT_NOT_FOUND_TITLE" to "Error",
            "ALREADY_INVITED" to "(invitado anteriormente)",
            "BEFORE_SEND_CONFIRMATION" to "Estás por enviar una invitación a",
            "CLAIM_TITLE" to "¡Reclama tu recompensa de referido!",
            "COMPLETED_VOLUME" to "{missing} más para ganar",
            "COMPLETE_TRANSACTIONS" to "Completa {operationsGoal} {operationType} de al menos {minAmount} y verifica tu cuenta para recibir {inviterReward}.",
            "COMPLETE_TRANSACTIONS_VOLUME" to "Completa {volumeGoal} en {operationType} como usuario verificado para ganar {inviterReward}.",
            "COPY_LINK" to "Copiar link",
            "DESCRIPTION" to "¡Aumenta tus ganancias compartiendo Nubepay con amigos, familiares y seguidores! Da {inviterReward} y recibe {referrerReward} por cada invitado que complete {operationsGoal} {operationType} de al menos {minAmount} como usuario verificado y gana un porcentaje variable del volumen de cada transacción que tus invitados completen. Aprende más sobre nuestro programa de referidos",
            "DESCRIPTION_BANNER" to "Da {inviterReward} y recibe {referrerReward} por cada invitado que complete {operationsGoal} {operationType} de al menos {minAmount} como usuario verificado, así como un porcentaje variable del volumen de cada transacción que tus invitados completen. Aprende más",
            "DESCRIPTION_BANNER_VOLUME" to "Da {inviterReward} y obtén {referrerReward} por cada invitación que complete {volumeGoal} en {operationType} como un usuario verificado. Obtén más información sobre nuestro programa de invitaciones y su comisión variable",
            "DESCRIPTION_HERE" to "aquí",
            "DESCRIPTION_LINK" to "https://nubepay.example/es/que-quieres-hacer/invita-y-gana/",
            "DESCRIPTION_NOTE" to "*La recompensa se paga 24 horas después de cumplir los requisitos.",
            "EARNED" to "Has generado <0>{reward}</0> por bonos de referidos y <0>{commission}</0>  por comisiones de fondeo/retiro de tus invitados.",
            "EARNED_FROM" to "por invitar a tus amigos a usar Nubepay",
            "EMAIL" to "Correo electrónico",
            "ERROR_020002" to "La persona que estás intentando invitar ya es miembro de Nubepay. ",
            "ERROR_UNKNOWN" to "Hubo un error al intentar enviar tus invitaciones, por favor inténtalo de nuevo.",
            "FIRST_DESCRIPTION" to "Comparte tu enlace con tus amigos por correo o la red social que más te guste.",
            "FOOTER_FAQ_BODY" to "Preguntas frecuentes de nuestro programa de referidos",
            "FOOTER_FAQ_LINK" to "https://help.nubepay.example/es-LA/support/solutions/articles/47000233324-invita-y-gana-con-nubepay-y-tus-amigos-",
            "FOOTER_FAQ_TITLE" to "¿Tienes dudas?",
            "FOOTER_PROMOS_BODY" to "Todas las promociones limitadas disponibles",
            "FOOTER_PROMOS_LINK" to "https://help.nubepay.example/es-LA/support/solutions/folders/47000769058",
            "FOOTER_PROMOS_TITLE" to "¡Promos de tiempo limitado!",
            "FOOTER_TERMS_CONDITIONS_BODY" to "Términos y condiciones",
            "FOOTER_TERMS_CONDITIONS_LINK" to "https://help.nubepay.example/es-LA/support/solutions/articles/47000233356-condiciones-para-recibir-el-bono-por-referidos",
            "FOOTER_TERMS_CONDITIONS_TITLE" to "¿Quieres saber más sobre el programa?",
            "GOALS_LIST_FIRST" to "<primary>{count}</primary> ha cumplido con los requerimientos para recibir la recompensa.",
            "GOALS_LIST_FIRST_plural" to "<primary>{count}</primary> han cumplido con los requerimientos para recibir la recompensa.",
            "GOALS_LIST_SECOND" to "Has generado por <primary>{bonusGains}</primary> bonos de tus invitados.",
            "GOALS_LIST_THIRD" to "Has generado <primary>{comissionsGains}</primary> por comisiones de transacciones de tus invitados.",
            "GOALS_SUBTITLE" to "De <primary>{count}</primary> invitado que ha creado su cuenta en Nubepay:",
            "GOALS_SUBTITLE_plural" to "De <primary>{count}</primary> invitados que han creado su cuenta en Nubepay:",
            "GOALS_TITLE" to "Te compartimos la información de tus invitados",
            "INVITE_ERR" to "No pudimos enviar la invitación. ",
            "INVITE_ERR_ALREADY_INVITED" to "No podemos enviar la invitación a {email} porque ya es miembro de Nubepay.",
            "INVITE_ERR_ALREADY_INVITED_TEXT" to "No podemos enviar invitaciones al/a los correo(s) {emails} porque ya los invitaste.",
            "INVITE_ERR_ALREADY_INVITED_TITLE" to "No podemos enviar esta invitación",
            "INVITE_ERR_LIMITED_ACCOUNT_TEXT" to "No puedes enviar invitaciones. Para obtener más información contáctanos en help.nubepay.example",
            "INVITE_ERR_LIMITED_ACCOUNT_TITLE" to "Cuenta limitada",
            "INVITE_ERR_TEXT1" to "Hubo un error al intentar enviar tus invitaciones, por favor inténtalo de nuevo.",
            "INVITE_FRIENDS" to "Invitar amigos",
            "INVITE_SENT" to "Invitaciones enviadas",
            "INVITE_SENT_TEXT" to "Hemos enviado una invitación a {email}",
            "INVITE_SENT_TEXT1" to "Hemos enviado las invitaciones a tus amigos",
            "INVITE_YOUR_FRIENDS" to "Invita a tus amigos",
            "MENU_CONTACTS" to "Contactos",
            "MENU_INVITE" to "Invitar",
            "MENU_REWARDS" to "Mis recompensas",
            "MOBILE_COMMISSIONS_GENERATED" to "Comisiones generadas",
            "MOBILE_CONTACTS_SUBTITLE" to "Sincroniza tus contactos para invitarlos a Nubepay usando su número de teléfono.",
            "MOBILE_CONTACTS_TITLE" to "Mis contactos",
            "MOBILE_CONTACT_LIST" to "Lista de contactos",
            "MOBILE_CONTACT_PERMISSION_BUTTON" to "Habilitar permisos",
            "MOBILE_CONTACT_PERMISSION_TEXT" to "Habilite los permisos para sincronizar tus contactos.",
            "MOBILE_CONTACT_PERMISSION_TEXT_DECLINED" to "Has rechazado el acceso a tus contactos, si quieres habilitarlos, ve a la configuración de tu teléfono y permite que Nubepay acceda a tus contactos.",
            "MOBILE_COPY_SUCCESS_TOAST" to "¡Enlace de invitación copiado al portapapeles!",
            "MOBILE_INVITE_INPUT_ERROR" to "Sólo puedes enviar hasta 10 invitaciones a la vez.",
            "MOBILE_INVITE_INPUT_LABEL" to "Invitar por correo electrónico",
            "MOBILE_PHONE_SETTINGS_BUTTON" to "Ir a la configuración del teléfono",
            "MOBILE_REFERRAL_BONUS_GRANTED" to "Bono por referidos concedido",
            "MOBILE_REWARDS_COMMISSION_EARNED" to "Obtenido de comisiones de invitados",
            "MOBILE_REWARDS_INVITEE_ABOUT_TITLE" to "Acerca del invitado",
            "MOBILE_REWARDS_INVITEE_STATUS" to "Estado de invitados",
            "MOBILE_REWARDS_INVITEE_STATUS_NO_INVITES_BODY" to "¡Aún no has invitado a nadie, ve a la sección de invitaciones para comenzar!",
            "MOBILE_REWARDS_REFERRAL_EARNED" to "Obtenido del bono de referido",
            "MOBILE_REWARDS_SUBTITLE" to "Aquí encontrarás información sobre tus invitados, cuántos han completado sus objetivos y cuánto has ganado.",
            "MOBILE_REWARDS_TITLE" to "Acerca de mis recompensas",
            "MOBILE_REWARDS_TOTAL_EARNED" to "Total de Ganancias",
            "MOBILE_SEND_REMINDER_BUTTON" to "Enviar recordatorio",
            "MOBILE_SUBTITLE_INVITE" to "¡También ganarás un porcentaje de cada transacción que realice tu invitado durante su primer año en Nubepay!",
            "MOBILE_TITLE_INVITE" to "¡Invita a tus amigos a Nubepay y gana USDC!",
            "NOTE_THIRD_DESCRIPTION" to "(48 hrs después de cumplir condiciones)",
            "OPERATION_TYPE_ANY" to "fondeo o retiro",
            "OPERATION_TYPE_ANY_plural" to "fondeos o retiros",
            "OPERATION_TYPE_BUY" to "agregar",
            "OPERATION_TYPE_BUY_plural" to "fondeos",
            "OPERATION_TYPE_SELL" to "retiro",
            "OPERATION_TYPE_SELL_plural" to "retiros",
            "PARTNER_TITLE" to "Programa de Referidos",
            "PERMISSION_CONSENT_BODY" to "Nubepay utiliza tu información de contactos para permitir referencias más rápidas a tus contactos.",
            "POST_DESCRIPTION" to "Además, durante el primer año de tu invitado, ¡ganas un porcentaje de cada transacción que haga!",
            "REMIND" to "Recordar",
            "REMINDER_SENT" to "Recordatorio enviado",
            "REMINDER_SENT_TEXT" to "Se ha enviado un recordatorio a {email}.",
            "SECOND_DESCRIPTION" to "Tu amigo solo necesita verificar su cuenta y completar sus {operationsGoal} {operationType} de al menos {minAmount}.",
            "SECOND_DESCRIPTION_VOLUME" to "Tu amigo necesita verificar su cuenta y completar {volumeGoal} en {operationType} como usuario verificado",
            "SEND_C2A" to "Invitar",
            "SHARE_ADVISE" to "Tus invitados deben suscribirse dentro de las próximas 24hrs usando el mismo dispositivo y mismo navegador que con el que hicieron clic en el link. La recompensa se paga 24 horas después de cumplir los requisitos.",
            "SHARE_CONTENT" to "¡Comienza a ahorrar en dólares usando Nubepay! Crea tu cuenta usando este enlace y recibe {referrerReward} dólares cuando verifiques tu cuenta y completes {operationsGoal} transacción ({operationType}). {link}",
            "SHARE_CONTENT_VOLUME" to "¡Comienza a ahorrar en dólares usando Nubepay! Crea tu cuenta usando este enlace y recibe {referrerReward} dólares cuando verifiques tu cuenta y completes {volumeGoal} en {operationType}. {link}",
            "SHARE_CONTENT_plural" to "¡Comienza a ahorrar en dólares usando Nubepay! Crea tu cuenta usando este enlace y recibe {referrerReward} dólares cuando verifiques tu cuenta y completes {operationsGoal} transacciones ({operationType}). {link}",
            "SHARE_LINK" to "o comparte tu link",
            "SHARE_STATUS" to "De <0>{count}</0> amigos que han creado una cuenta en Nubepay, <0>{confirmed}</0> han cumplido los requerimientos y completado <0>{peersCompleted}</0> transacciones de fondeo/retiro.",
            "STATUS" to "Estado",
            "STATUS_ACCEPTED" to "Aceptado",
            "STATUS_COMPLETED" to "Completado",
            "STATUS_PAYMENT_PENDING" to "Pago pendiente",
            "STATUS_PENDING" to "Invitado",
            "STATUS_REJECTED" to "Declinado",
            "THIRD_DESCRIPTION" to "Listo! Recibirás {referrerReward} y tu invitado {inviterReward} directo en su cuenta Nubepay.",
            "TITLE" to "Gana USDC invitando amigos a unirse a Nubepay",
            "TITLE_NEW" to "RECOMENDÁ NUBEPAY A TUS AMIGOS Y GANÁ DINERO E INCREÍBLES PREMIOS GANÁS EN 3 SENCILLOS PASOS",
            "VERIFY_BUTTON" to "Verificar para recibir recompensas",
            "WITHDRAW_FUNDS_BANNER_BUTTON" to "Retirar fondos",
        )
    }

    @JvmStatic
    fun getStrings(): Map<String, String> =
        lazyStrings.value
}
