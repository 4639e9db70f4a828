package com.torrerix.android.domain.usecases.account

import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import balances.BalancesLocalDataSource
import com.torrerix.android.domain.repository.auth.LogOutRepository
import com.torrerix.android.domain.usecases.chat.GetChatUserUseCase
import com.torrerix.android.domain.usecases.me.GetMeUseCase
import com.torrerix.android.utils.logoutSocialSessions
import app.di2.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import l10n.resolve
import app.auth.model.LogoutResponse
import app.auth4.LogOutMapper
import app.user.GetMeUserUseCase
import preferences.SharedPreferencesContract
import qr.code.DeleteQrCodeUseCase
import app.analytics2.LoginTracker

internal class LogOutUseCaseImpl(
    private val context: Context,
    private val meUserUseCase: GetMeUserUseCase,
    private val logOutRepository: LogOutRepository,
    private val sharedPreferences: SharedPreferencesContract,
    private val clearMeUserUseCase: GetMeUseCase,
    private val clearLocalChatNotificationsUseCase: GetChatUserUseCase,
    private val trackUserDeveloperIdentityUseCase: LoginTracker,
    private val deleteQrCodeUseCase: DeleteQrCodeUseCase,
    private val credentialManager: CredentialManager,
    private val balancesLocalDataSource: BalancesLocalDataSource,
) : SetAccountStatusUseCase {

    private suspend fun clearCredentialState() {
        // Failure to clear saved credentials is ignored so it never blocks logout.
        runCatching { credentialManager.clearCredentialState(ClearCredentialStateRequest()) }
    }

    /**
     * Ejecuta el flujo de logout.
     *
     * @param forceLogOut si es true, intentará limpiar estado local aunque la llamada remota falle.
     * @return LogoutResponse con el resultado del logout.
     */
    override suspend operator fun invoke(forceLogOut: Boolean): LogoutResponse {
        // Obtener usuario antes (si existe) para poder borrar QR luego
        val meUser = meUserUseCase().catch { /* ignore */ }.firstOrNull()

        // Llamada remota; repository puede lanzar, lo capturamos en el flow catch
        val response = logOutRepository.logOut().catch {
            // This value is discarded because catch only ends the flow here, so firstOrNull
            // returns null after a failure.
            LogoutResponse(false, forceLogOut)
        }.firstOrNull()

        // A null response, from an empty flow or an error swallowed by catch, is still mapped, so
        // forceLogOut alone decides whether local state is cleared.
        val logOutResponse = LogOutMapper.toLogOutResponse(response?.data, forceLogOut)

        // Si no hay error remoto O se fuerza el logout, limpiar prefs
        if (logOutResponse.loggedOut || forceLogOut) {
            // Cualquier error durante la limpieza se ignora
            runCatching {
                sharedPreferences.removeKeys(
                    "JWT",
                    "verification_email_sent",
                    "dialog_verification_mail_shown",
                    "user_id",
                    "is_prepaid_card_available"
                )
                balancesLocalDataSource.clearBalances(null)
                clearCredentialState()
                logoutSocialSessions()
                // Limpia el caché del usuario
                clearMeUserUseCase()
                trackUserDeveloperIdentityUseCase.stopTrackOnLogOut()
                clearLocalChatNotificationsUseCase()

                // The user is fetched before the remote logout so the name is still known here.
                // Both the plain name and the payment link QR codes are deleted, and failures are
                // ignored.
                meUser?.let { user ->
                    deleteQrCodeUseCase(user.userName.orEmpty()).catch { }.firstOrNull()
                    val userLink =
                        Locale.default.paymentsMessages().userLink(user.userName.orEmpty())
                            .resolve()
                    deleteQrCodeUseCase(userLink).catch { }.firstOrNull()
                }
            }
        }

        return logOutResponse
    }
}
