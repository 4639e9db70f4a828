/*
 * Builds the notifications screen: a scaffold whose toolbar holds a localized title, a back action
 * and the clear-inbox button, and whose body shows the view model's notifications through
 * ResponseHandler. Tapping an item starts link resolution in the screen's coroutine scope. The
 * remembered loader flag is true during that work, and while it is true a full-screen loader is
 * drawn over the list. Taps that carry a null URL are dropped by wrapping the click callback in
 * NullSafeUrlHandler.
 */
package app.notification.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.presentation.viewmodel.notifications.ClevertapNotificationsViewModel
import localization.LocalizableString
import app.di2.appComponent
import components.TitleToolbar
import app.ui.component2.NotificationItem
import app.theme2.LocalDimensions
import app.ui.component.FullScreenLoaderView
import app.ui.component.ResponseHandler
import com.torrerix.android.services.push.ClevertapNotification
import strings.localize

@Composable
fun NotificationsScreen(
    modifier: Modifier = Modifier,
    model: ClevertapNotificationsViewModel = hiltViewModel(),
    onNotificationClicked: (String) -> Unit,
    onBackPressed: () -> Unit,
) {
    // Collected with lifecycle awareness, so updates stop arriving while the screen is below the
    // started state.
    val notifications = model.notifications.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()
    // Shared by every item's click coroutine, and true while a link is being resolved.
    val loader = remember {
        mutableStateOf(false)
    }
    val scope = rememberCoroutineScope()
    val dimensions = LocalDimensions.current

    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            val localeProvider = appComponent().localeProvider
            // the title bar with a back arrow and the clear button as its trailing action
            TitleToolbar(
                localize(LocalizableString(localeProvider.currentLocale, "ANDROID.NOTIFICATIONS")),
                onBack = onBackPressed,
                actions = { ClearInboxButton(dimensions, model).Content() }
            )
        }
    ) {
        Box(modifier = Modifier.padding(it)) {
            ResponseHandler(response = notifications.value, snackbarHostState = scaffoldState.snackbarHostState, useState = true) { items ->
                NotificationItemsContent(scope, onNotificationClicked, loader).Content(items)
            }

            // Drawn after the list inside the Box, so the loader sits on top of it.
            if(loader.value) {
                FullScreenLoaderView()
            }
        }
    }
}

@Composable
internal fun NotificationsList(
    modifier: Modifier = Modifier,
    list: List<ClevertapNotification>,
    onNotificationClicked: (String) -> Unit,
) {
    LazyColumn(modifier = modifier) {
        items(list) { item ->
            val clickHandler = remember(onNotificationClicked) {
                NullSafeUrlHandler(onNotificationClicked)
            }
            NotificationItem(notification = item, onNotificationClicked = clickHandler)
        }
    }
}
