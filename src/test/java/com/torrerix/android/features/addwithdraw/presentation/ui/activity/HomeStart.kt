package com.torrerix.android.features.addwithdraw.presentation.ui.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.actions2.ActionType
import backend.User
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import darkmode.DarkModeRepository
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** The real home's header action [type] (add, withdraw, stablecoins ...). */
fun homeAction(type: ActionType): SemanticsMatcher = hasTestTag("homeAction_${type.name}")

/**
 * Logs [user] in through the app's log-in (with Facebook if [facebookToken]), clicks [node] on the home that shows,
 * then runs [afterClick] on the home, and returns the intent for [started] that the home started with it
 * (Robolectric starts no activity on its own: the test launches it).
 */
fun CardJobs.intentFromHome(user: User, compose: ComposeTestRule, node: SemanticsMatcher,
                            started: Class<out Activity> = AddWithdrawActivity::class.java,
                            facebookToken: String? = null, afterClick: (Activity) -> Unit = {}): Intent {
    val app = ApplicationProvider.getApplicationContext<Application>()
    // Granted, the permissions the launcher asks for at its start start nothing; the dark-mode intro was seen.
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)
    runBlocking { DarkModeRepository(app).saveDarkModeIntroDisplayed(true) }
    var intent: Intent? = null
    logIn(user, facebookToken) { scenario ->
        lateinit var home: Activity
        scenario.onActivity { home = it }
        waitUntil { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(node).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        afterClick(home)
        waitUntil {
            intent = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == started.name }
            intent != null
        }
    }
    return intent!!
}
