package com.torrerix.android.presentation.viewmodel.auth

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.error.HandledException
import app.language.LanguagePreferences
import app.message.handler.MessageHandler
import app.translation.TranslatorHolder
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.models.auth.LoginResponse
import com.torrerix.android.domain.usecases.auth.SendPasswordResetUseCase
import com.torrerix.android.domain.usecases.auth.SocialLogInUseCase
import com.torrerix.android.presentation.viewmodel.auth.LogInComposeViewModel.LogInState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The log-in screen's rules: a log-in refused for an unknown account becomes the sign-up offer the
 * screen acts on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogInComposeViewModelTest {
    private val method = LogInMethod.Email("ana@mail.example", "secret-1")
    private val noDeviceCheck = SendPasswordResetUseCase { emptyFlow<Boolean>() }

    @Before
    fun setUp() {
        TranslatorHolder.initialize(LanguagePreferences(ApplicationProvider.getApplicationContext<Context>()))
    }

    private fun logInWith(answer: Flow<LoginResponse>): LogInState {
        val viewModel = LogInComposeViewModel(SocialLogInUseCase { answer }, noDeviceCheck)
        viewModel.login(method)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.logInState.value
    }

    @Test
    fun anUnknownAccountIsOfferedTheSignUp() {
        val state = logInWith(flow { throw HandledException(MessageHandler(codeOrLocizeMsg = "Account does not exist")) })

        assertEquals(LogInState.LogInError.AccountDoesNotExist(method), state)
    }
}
