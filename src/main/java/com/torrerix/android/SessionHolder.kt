package com.torrerix.android

import app.di.AppComponent
import app.di.BaseApplication
import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

/**
 * The older screens' session: the signed-in user that the app holds (the device's copy, read from
 * the server when there is none), or null when no one is signed in.
 */
object SessionHolder {
    class UserSession(val me: MeUser?)

    fun session(): UserSession? {
        val app = MyApplication.appContext as? BaseApplication ?: return null
        val user = runBlocking {
            (app.g() as AppComponent).start.getMeUserUseCase().catch { }.firstOrNull()
        }
        return user?.let { UserSession(it) }
    }
}
