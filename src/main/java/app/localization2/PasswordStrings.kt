/*
 * Holds the Portuguese texts for password recovery, reset, expiry and two-factor recovery screens
 * as one key-to-text map. The map is created the first time strings is read, and that same
 * instance is returned on every later read. The object holds no other state. Two entries,
 * RECOVER_MFA_EMAIL_CODE_LABEL and RECOVER_MFA_PHONE_CODE_LABEL, carry the brace placeholders
 * {maskedMail} and {maskedPhone}. Nothing here fills them in, so a caller must substitute them
 * before display.
 */
package app.localization2

object PasswordStrings {
    /**
     * The default lazy mode is synchronized, so if several threads read this at once the map is
     * still built only once.
     */
    val strings: Map<String, String> by lazy {
        // Keys are listed in sorted order. mapOf keeps insertion order, and if a key is repeated
        // the later pair silently replaces the earlier one, so any key added here must be new.
        mapOf(
            "FORGOT_DESCRIPTION" to "Enviaremos um link para redefinir sua senha. Se você não receber o e-mail após alguns minutos, verifique sua pasta de spam.",
            "FORGOT_EMAIL" to "Teu e-mail",
            "FORGOT_INSTRUCTIONS" to "Por favor, insira o endereço de e-mail associado à sua conta Walletly.",
            "FORGOT_LOGIN" to "Vá para o login",
            "FORGOT_NEW_PLACEHOLDER" to "Sua nova senha",
            "FORGOT_NEW_REPEAT_PLACEHOLDER" to "Repita sua nova senha",
            "FORGOT_PASSWORD_CHANGED" to "Você pode fazer login usando sua nova senha.",
            "FORGOT_PASSWORD_CHANGED_TITLE" to "Senha atualizada.",
            "FORGOT_RECOVER_ERROR" to "Ocorreu um erro ao tentar redefinir a senha. Por favor, tente novamente.",
            "FORGOT_RESET" to "Por favor, insira sua nova senha e confirme para continuar. Nunca use senhas anteriores ou uma senha que você usa para outros serviços.",
            "FORGOT_SEND_ERROR" to "Ocorreu um erro ao tentar enviar o e-mail de recuperação de senha. Por favor, tente novamente.",
            "FORGOT_SENT" to "Enviamos um email para recuperar a senha. Verifique sua caixa de entrada e siga as instruções fornecidas.",
            "FORGOT_SENT_TITLE" to "Verifique seu e-mail",
            "FORGOT_TITLE" to "Restaurar senha",
            "INVALID_CODE_MESSAGE" to "Clique em \"Esqueceu sua senha?\" para receber um e-mail com o novo URL.",
            "INVALID_CODE_TITLE" to "Link de redefinição de senha expirado",
            "INVALID_MAIL_CODE" to "Código de e-mail inválido",
            "INVALID_PHONE_CODE" to "Código de telefone inválido",
            "MODAL_BODY" to "Para proteger sua segurança, você deve alterar sua senha a cada 3 meses.",
            "MODAL_TITLE" to "Senha expirada",
            "PASSWORD_RESET" to "Redefinição de senha",
            "RECOVER_MFA_EMAIL_CODE_LABEL" to "Digite o código de 6 dígitos enviado para {maskedMail}",
            "RECOVER_MFA_HEADER" to "Verificação de Segurança",
            "RECOVER_MFA_MESSAGE" to "Para redefinir seu 2FA, conclua as seguintes verificações.",
            "RECOVER_MFA_PHONE_CODE_LABEL" to "Digite o código de 6 dígitos enviado para {maskedPhone}",
            "RECOVER_MFA_RESEND_CODES" to "Reenviar códigos"
        )
    }
}
