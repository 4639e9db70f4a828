package com.torrerix.android

import app.di.AppComponent
import app.di.BaseApplication
import app.graphql.operations.MeQuery
import com.torrerix.android.domain.mappers.me.toMeUser
import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

/**
 * The older screens' session: the signed-in user as the device stores it (the app saves it when it
 * reads the user), or null when none is stored. The read runs off the calling thread, which waits for it.
 */
object SessionHolder {
    class UserSession(val me: MeUser?)

    /** The legacy main screen's user as it last read it from the server (null until read; cleared when it resets). */
    var meData: MeQuery.Data? = null

    /** The signed-in user's QR code (their username), drawn by the legacy settings screen's worker (`QRWorker`). */
    var qrBitmap: android.graphics.Bitmap? = null

    /** Whether the QR code of the signed-in user is drawn (the worker has finished). */
    var isQrCodeReady = false
        private set

    fun onQrCodeReady() {
        isQrCodeReady = qrBitmap != null
    }

    /** The session's refresh token as the legacy settings screen hands it (the app's client renews none: kept only here). */
    private var refreshToken: String? = null

    /** The session's token, the "JWT" preference the signed-in client sends; null ends the session on the device. */
    fun setAccessToken(token: String?) {
        val store = app.prefs.SharedPreferencesStore.getInstance()
        if (token == null) store.remove("JWT") else store.putString("JWT", token)
    }

    fun setRefreshToken(token: String?) {
        refreshToken = token
    }

    fun session(): UserSession? {
        val app = MyApplication.appContext as? BaseApplication ?: return null
        val user = runBlocking(Dispatchers.IO) {
            (app.generatedComponent() as AppComponent).start.accountRepository.getMeUserFlow().catch { }.firstOrNull()
        }
        return user?.let { UserSession(it) }
    }

    /** [session] under the name the legacy home's operations tab calls. */
    fun getSession(): UserSession? = session()

    /** Keeps the user that the older main view model read from the server as the device's user. */
    fun setSession(data: MeQuery.Data?) {
        val app = MyApplication.appContext as? BaseApplication ?: return
        val user = data?.me.toMeUser() ?: return
        runBlocking(Dispatchers.IO) { (app.generatedComponent() as AppComponent).start.accountRepository.updateMeUser(user) }
    }
}
