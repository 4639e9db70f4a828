/*
 * Checks the activity view model's cursor paging against a local BackendServer that holds twelve
 * operations for a signed-in user. The single test starts the backend itself, seeds the
 * operations, stores the session token and builds the view model from the app's Hilt component. It
 * then asks for two pages and reads each one through awaitPage. awaitPage clears the LiveData
 * after reading, so the second page cannot be mistaken for the first. The stored endCursor is
 * checked after each page.
 */
package com.torrerix.android.presentation.viewmodel.operations

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import app.di.AppActivityRetainedComponent
import app.di.AppComponent
import app.di.AppConfig
import app.di.AppViewModelComponent
import app.di.BaseApplication
import backend.BackendServer
import backend.Operation
import com.torrerix.android.data.model.Resource
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The legacy activity list's model as the app's component makes it for a signed-in user: its pages of ten, newest
 * first, each continuing after the last one's cursor; after the last page the cursor is cleared (the next request
 * starts over from the newest).
 */
@RunWith(RobolectricTestRunner::class)
class ActivityViewModelTest {
    private val backend = BackendServer()

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun pagesOfTenContinueAfterTheCursorUntilTheLastPage() {
        // The backend is started inside the test rather than in a @Before method; @After still
        // stops it and clears the URL.
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (user, jwt) = backend.state.signUpPartial(
            mapOf("email" to "leo@example.com", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass",
                "firstName" to "Leo", "lastName" to "Sol", "accountType" to "individual", "country" to "ARG"),
        )
        // Operation n is n minutes old and has amount n, so the list is already newest first:
        // ops[0] is one minute old and ops[11] is twelve.
        val ops = (1..12).map { n ->
            Operation(UUID.randomUUID().toString(), "SEND", user.id, null, BigDecimal(n), "USD", null, Instant.now().minusSeconds(60L * n))
                .also { backend.state.operations += it }
        }
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
        val viewModel = viewModelFromTheComponent(component)

        viewModel.getNextActivityPage()
        // The first page holds the ten newest, ops[0] to ops[9], in that order.
        assertEquals(ops.take(10).map { it.id }, awaitPage(viewModel))
        // The cursor is the id of the last operation on the page.
        assertEquals(ops[9].id, viewModel.endCursor)

        viewModel.getNextActivityPage()
        // The second page holds the remaining two, ops[10] and ops[11].
        assertEquals(ops.drop(10).map { it.id }, awaitPage(viewModel))
        // With no further page the cursor is null, so the next call would start again from the
        // newest.
        assertNull(viewModel.endCursor)
    }

    /** The ids of the page published next (after the loading state its request starts with). */
    private fun awaitPage(viewModel: ActivityViewModel): List<String> {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (viewModel.activityLiveData.value as? Resource.Success)?.let { page ->
                viewModel.activityLiveData.value = null
                // A Success with null data reads as an empty page.
                return page.data.orEmpty().map { it.id }
            }
            Thread.sleep(25)
        }
        throw AssertionError("no page: ${viewModel.activityLiveData.value}")
    }

    /** The view model as HiltViewModelFactory gets it: from the view-model component's map. */
    private fun viewModelFromTheComponent(component: AppComponent): ActivityViewModel {
        // The CreationExtras constructor is reached by reflection with isAccessible set; empty
        // extras are enough for this view model.
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(MutableCreationExtras())
        val retained = component.retainedComponentBuilder().savedStateHandleHolder(holder).build()
        val viewModels = AppViewModelComponent.Builder(retained as AppActivityRetainedComponent)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        // The view model is looked up by class in the component's map; a missing entry throws.
        return viewModels.hiltViewModelMap.getValue(ActivityViewModel::class.java).get() as ActivityViewModel
    }
}
