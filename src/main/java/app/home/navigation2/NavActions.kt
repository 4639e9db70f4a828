/*
 * Turns profile events from the limited home screen into navigation events for the home navigation
 * callback. Each event maps to one NavigationEvent2: a bottom sheet, logout, a prepaid flow
 * launch, or an ExecuteNavigation block built from a private function that takes a NavController.
 */
package app.home.navigation2

import androidx.navigation.NavController
import app.home.navigation.AccountFlowEvent
import app.home.navigation.NavigationEvent2
import app.home.navigation.ProfileEvent
import app.navigation.SettingsMenuItem
import app.navigation.SettingsTab
import app.notifications.navigation.navigateToNotifications
import settings.navigateToSettings

/**
 * The when is exhaustive with no else, so every new ProfileEvent needs a mapping here.
 */
fun ProfileEvent.toNavAction(): NavigationEvent2 {
    return when(this) {
        ProfileEvent.Notifications -> NavigationEvent2.ExecuteNavigation(::navigateToHome)
        ProfileEvent.Logout -> NavigationEvent2.LogoutToWelcome
        ProfileEvent.VerifyIdentity -> NavigationEvent2.ExecuteNavigation(::navigateToVerification)
        ProfileEvent.ShowConfirmEmailSheet -> NavigationEvent2.ShowBottomSheet(AccountFlowEvent.ConfirmEmailAndCompleteProfileState)
        ProfileEvent.ShowVerifyIdentitySheet -> NavigationEvent2.ShowBottomSheet(AccountFlowEvent.UsUsersVerifyIdentity)
        ProfileEvent.NavigateToVirtualCardFlow -> NavigationEvent2.LaunchPrepaidFlow(null)
        ProfileEvent.ShowSetVirtualCardSheet -> NavigationEvent2.ShowBottomSheet(AccountFlowEvent.UsUserSelectCardAsPaymentMethod)
    }
}

/**
 * Opens the notifications screen and serves ProfileEvent.Notifications.
 */
private fun navigateToHome(navController: NavController) {
    navController.navigateToNotifications()
}

private fun navigateToVerification(navController: NavController) {
    // Opens settings with the verification tab selected.
    navController.navigateToSettings(SettingsMenuItem.TabMenuItem(SettingsTab.VERIFICATION))
}
