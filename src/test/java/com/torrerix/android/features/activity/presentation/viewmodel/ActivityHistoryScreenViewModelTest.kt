package com.torrerix.android.features.activity.presentation.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import activityhistory.ActivityListItem
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppConfig
import app.di.AppViewModelComponent
import app.di.BaseApplication
import app.domain.enums.TransactionType
import backend.BackendServer
import com.torrerix.android.features.activity.presentation.model.ActivityFilters
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The activity history: a signed-in user (stored "JWT", as log-in leaves it) with operations in the
 * backend stand-in gets them listed through the view model the app's component makes, under a day
 * header, and then only the sends once that filter is applied.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityHistoryScreenViewModelTest {
    private val backend = BackendServer()
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private lateinit var component: AppComponent
    private lateinit var user: backend.User

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (created, jwt) = backend.state.signUpPartial(signUp("ana@example.com", "Ana"))
        val (peer, _) = backend.state.signUpPartial(signUp("leo@example.com", "Leo"))
        peer.status = "ACTIVE"
        user = created
        user.balances["USD"] = java.math.BigDecimal("100")
        backend.state.send(user, peer.email, "12.5", "USD", "lunch", null)
        backend.state.request(user, peer.email, "30", "USD", "rent")
        backend.state.send(user, peer.email, "7", "USD", "coffee", null)
        component = ApplicationProvider.getApplicationContext<BaseApplication>().g() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        scope.cancel()
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun theUsersOperationsAreListedAndTheTypeFilterKeepsOnlyTheSends() {
        val viewModel = viewModelFromTheComponent()
        val presenter = Presenter()
        scope.launch { viewModel.paginatedActivityItems.collectLatest { presenter.collectFrom(it) } }

        awaitUntil { presenter.items().size == 4 }
        val items = presenter.items()
        assertEquals(ActivityListItem.Separator::class, items.first()::class)
        assertEquals(
            backend.state.operationsOf(user).map { it.id }.sorted(),
            items.filterIsInstance<ActivityListItem.Item>().map { it.activityItem.id }.sorted(),
        )

        viewModel.onApplyActivityFilters(ActivityFilters(listOf(TransactionType.SEND), emptySet(), null, null, false))

        awaitUntil { presenter.items().size == 3 }
        val sends = presenter.items().filterIsInstance<ActivityListItem.Item>().map { it.activityItem }
        assertEquals(listOf(TransactionType.SEND, TransactionType.SEND), sends.map { it.operationType })
        assertEquals(setOf("12.5", "7"), sends.map { it.walletAmount }.toSet())
    }

    /** The view model as HiltViewModelFactory gets it: from the view-model component's map. */
    private fun viewModelFromTheComponent(): ActivityHistoryScreenViewModel {
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(MutableCreationExtras())
        val retained = component.retainedComponentBuilder().savedStateHandleHolder(holder).build()
        val viewModels = AppViewModelComponent.Builder(retained as app.di.AppActivityRetainedComponent)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        return viewModels.hiltViewModelMap.getValue(ActivityHistoryScreenViewModel::class.java).get() as ActivityHistoryScreenViewModel
    }

    /** Runs the main looper (the view model's debounce, paging) while the backend answers on other threads. */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    /** Holds what a list showing the paging data would show, reading each row (as a list does) to page on. */
    private class Presenter : PagingDataPresenter<ActivityListItem>(Dispatchers.Main.immediate) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<ActivityListItem>) {}

        fun items(): List<ActivityListItem> = (0 until size).mapNotNull { get(it) }
    }

    private fun signUp(email: String, firstName: String) = mapOf("email" to email, "password" to "s3cret-pass",
        "passwordConfirmation" to "s3cret-pass", "firstName" to firstName, "lastName" to "Paz", "accountType" to "individual",
        "country" to "MEX")
}
