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
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The log-in screen's rules: how the answer of a log-in (or its failure) becomes the state the
 * screen acts on (home, an OTP challenge, the sign-up offer, the lock message).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogInComposeViewModelTest {
    private val method = LogInMethod.Email("ana@mail.example", "secret-1")
    private val noDeviceCheck = SendPasswordResetUseCase { emptyFlow<Boolean>() }
    private val defaultZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        TranslatorHolder.initialize(LanguagePreferences(ApplicationProvider.getApplicationContext<Context>()))
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun tearDown() = TimeZone.setDefault(defaultZone)

    private fun logInWith(answer: Flow<LoginResponse>): LogInState {
        val viewModel = LogInComposeViewModel(SocialLogInUseCase { answer }, noDeviceCheck)
        viewModel.login(method)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.logInState.value
    }

    @Test
    fun aSessionTokenWithoutChallengeSignsIn() {
        val state = logInWith(flowOf(LoginResponse(method, "header.body.sig", Date(), "NA")))

        assertEquals(LogInState.Success, state)
    }

    @Test
    fun aOneTimePasswordChallengeAsksForTheCode() {
        val state = logInWith(flowOf(LoginResponse(method, "NA", Date(), "ONE_TIME_PASSWORD")))

        assertEquals(LogInState.LogInError.OtpRequired(method), state)
    }

    @Test
    fun anUnknownAccountIsOfferedTheSignUp() {
        val state = logInWith(flow { throw HandledException(MessageHandler(codeOrLocizeMsg = "Account does not exist")) })

        assertEquals(LogInState.LogInError.AccountDoesNotExist(method), state)
    }

    @Test
    fun aLockedAccountIsToldWhenItMayTryAgain() {
        val state = logInWith(flow {
            throw HandledException(MessageHandler(codeOrLocizeMsg = "LOGIN_LIMIT_REACHED_ERROR, 2030-01-01T10:00:00.000"))
        })

        val message = (state as LogInState.LogInError.Other).message.codeOrLocizeMsg.orEmpty()
        assertTrue(message, message.startsWith("For security reasons"))
        assertTrue(message, message.endsWith("at 10:00 AM."))
    }
}
