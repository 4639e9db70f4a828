package com.torrerix.android.presentation.viewmodel.auth

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.BaseApplication
import backend.issueProviderToken
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.presentation.viewmodel.auth.LogInComposeViewModel.LogInState
import com.torrerix.android.presentation.viewmodel.awaitUntil
import com.torrerix.android.presentation.viewmodel.viewModelFromTheComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The log-in screen's rule, in the view model the app's component makes: a Google log-in that the backend refuses
 * for want of an account becomes the sign-up offer the screen acts on.
 */
@RunWith(RobolectricTestRunner::class)
class LogInComposeViewModelTest : BackendJobTest() {

    @Test
    fun anUnknownAccountIsOfferedTheSignUp() {
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        val viewModel = viewModelFromTheComponent(component, LogInComposeViewModel::class.java)
        val method = LogInMethod.Google(backend.state.issueProviderToken("GOOGLE", "new@example.com", "Ana", "Diaz"))

        viewModel.login(method)
        awaitUntil { viewModel.logInState.value is LogInState.LogInError }

        assertEquals(LogInState.LogInError.AccountDoesNotExist(method), viewModel.logInState.value)
    }
}
