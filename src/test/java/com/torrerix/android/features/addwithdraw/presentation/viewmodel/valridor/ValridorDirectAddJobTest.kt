package com.torrerix.android.features.addwithdraw.presentation.viewmodel.valridor

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import app.message.handler.LoadResult
import app.payment.model.AddWithdrawFlowType
import com.torrerix.android.features.addwithdraw.presentation.ui.activity.AddWithdrawActivity
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.valridor.TabValridorDirectAddViewModel.ConnectionState
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.valridor.TabValridorDirectAddViewModel.NavDestination
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/**
 * The Valridor direct add (the amount step's VALRIDOR_DIRECT_ADD bar), through the view model the app's component makes in
 * the add/withdraw activity: a verified user without a connected account is asked to connect it (the connection page);
 * the page's code connects it; an add above the account's balance is refused, one within it is recorded on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ValridorDirectAddJobTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aConnectedAccountAddsWithinItsBalance() {
        val jobs = CardJobs(backend, compose)
        val user = jobs.user("vera@example.com", 2)
        jobs.logIn(user)
        val activity = Robolectric.buildActivity(AddWithdrawActivity::class.java, AddWithdrawActivity.createIntent(
            ApplicationProvider.getApplicationContext(), AddWithdrawFlowType.REGULAR_ADD,
            "", "", null, null)).setup().get()
        val model = ViewModelProvider(activity)[TabValridorDirectAddViewModel::class.java]
        val destinations = mutableListOf<NavDestination>()
        activity.lifecycleScope.launch { model.navDestination.collect { destinations += it } }

        model.checkUserStatus()
        jobs.waitUntil { model.status.value == LoadResult.Success(ConnectionState.NOT_CONNECTED) }
        model.onClickActionButton("20")
        jobs.waitUntil { destinations.any { it is NavDestination.ConnectAccount } }

        model.onGetConnectionCode(backend.state.valridorRegistrations.values.single { it.userId == user.id }.code)
        jobs.waitUntil { model.status.value == LoadResult.Success(ConnectionState.CONNECTED) }
        user.valridorAccount!!.balances["USD"] = BigDecimal("30")

        model.onClickActionButton("50")
        jobs.waitUntil { model.status.value is LoadResult.Error }
        assertTrue(backend.state.operationsOf(user).isEmpty())

        model.onClickActionButton("20")
        jobs.waitUntil { destinations.any { it is NavDestination.TransactionSuccess } }
        val operation = backend.state.operationsOf(user).single()
        assertEquals("VALRIDOR_DIRECT_ADD", operation.type)
        assertEquals(operation.id, (destinations.last() as NavDestination.TransactionSuccess).operationId)
        assertEquals(0, BigDecimal("40").compareTo(backend.state.balance(user, "USD")))
    }
}
