/*
 * Supplies the Spanish text for the password-recovery, expired-password and two-factor reset
 * screens as a key-to-text map. The object is itself a zero-argument function, so
 * ForgotPasswordStrings passes it straight to lazy. Lazy calls invoke on first access and keeps
 * the result. Calling invoke directly instead builds a fresh map each time. Keys are upper-case
 * identifiers, and values are plain strings with no formatting applied here.
 */
package app.localization

/**
 * Implementing () -> Map<String, String> is what lets the object serve as a lazy initializer.
 * Internal keeps it out of other modules, so code there can reach these strings only through the
 * cached map.
 */
internal object ForgotPasswordStringsFactory : () -> Map<String, String> {
  override fun invoke(): Map<String, String> = mapOf(
      "FORGOT_DESCRIPTION" to "Te enviaremos un link para restablecer su contrase\u00f1a. Si no recibes el correo electr\u00f3nico despu\u00e9s de unos minutos, verifica tu carpeta de correo no deseado.",
    "FORGOT_EMAIL" to "Email",
    "FORGOT_INSTRUCTIONS" to "Por favor ingresa la direcci\u00f3n de correo electr\u00f3nico asociada a tu cuenta Monedex.",
    "FORGOT_LOGIN" to "Ir a inicio de sesi\u00f3n",
    "FORGOT_NEW_PLACEHOLDER" to "Tu nueva contrase\u00f1a",
    "FORGOT_NEW_REPEAT_PLACEHOLDER" to "Repite tu nueva contrase\u00f1a",
    "FORGOT_PASSWORD_CHANGED" to "Puedes iniciar sesi\u00f3n usando tu nueva contrase\u00f1a.",
    "FORGOT_PASSWORD_CHANGED_TITLE" to "Contrase\u00f1a actualizada.",
    "FORGOT_RECOVER_ERROR" to "Ocurri\u00f3 un error al intentar restablecer la contrase\u00f1a. Por favor int\u00e9ntalo nuevamente.",
    "FORGOT_RESET" to "Por favor ingresa tu nueva contrase\u00f1a y confirma para continuar. Nunca use contrase\u00f1as anteriores o una contrase\u00f1a que use para otros servicios.",
    "FORGOT_SEND_ERROR" to "Se produjo un error al intentar enviar el correo electr\u00f3nico de recuperaci\u00f3n de contrase\u00f1a. Por favor, int\u00e9ntalo nuevamente.",
    "FORGOT_SENT" to "Hemos enviado un correo para recuperar la contrase\u00f1a. Por favor revisa tu bandeja de entrada y sigue las instrucciones indicadas.",
    "FORGOT_SENT_TITLE" to "Revisa tu correo electr\u00f3nico",
    "FORGOT_TITLE" to "Restablecer contrase\u00f1a",
    "INVALID_CODE_MESSAGE" to "Haz click en \"\u00bfOlvidaste tu contrase\u00f1a?\" para recibir un correo electr\u00f3nico con la nueva URL.",
    "INVALID_CODE_TITLE" to "Enlace de restablecimiento de contrase\u00f1a caducado",
    "INVALID_MAIL_CODE" to "C\u00f3digo de correo inv\u00e1lido",
    "INVALID_PHONE_CODE" to "C\u00f3digo telef\u00f3nico inv\u00e1lido",
    "MODAL_BODY" to "Para proteger tu seguridad, debe cambiar tu contrase\u00f1a cada 3 meses.",
    "MODAL_TITLE" to "La contrase\u00f1a expir\u00f3",
    "PASSWORD_RESET" to "Restablecimiento de contrase\u00f1a",
    "RECOVER_MFA_EMAIL_CODE_LABEL" to "Ingresa el c\u00f3digo de 6 d\u00edgitos enviado a {maskedMail}",
    "RECOVER_MFA_HEADER" to "Verificaci\u00f3n de seguridad",
    "RECOVER_MFA_MESSAGE" to "Para restablecer su 2FA, complete las siguientes verificaciones.",
    "RECOVER_MFA_PHONE_CODE_LABEL" to "Ingresa el c\u00f3digo de 6 d\u00edgitos enviado a {maskedPhone}",
    "RECOVER_MFA_RESEND_CODES" to "Reenviar c\u00f3digos",
      )
}
