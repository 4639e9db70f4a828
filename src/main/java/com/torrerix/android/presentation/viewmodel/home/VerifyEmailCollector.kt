/*
 * Reacts to email-verification flags: on true it posts two navigation actions to the home view
 * model, and on false it does nothing.
 */
package com.torrerix.android.presentation.viewmodel.home

import app.home.navigation.HomeNavItem
import app.home.navigation.NavigationEvent2
import localization.LocalizableString
import strings.StringResolver
import kotlinx.coroutines.flow.FlowCollector

class VerifyEmailCollector(
    private val model: HomeMainViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onEmailVerified(value)
    }

    suspend fun onEmailVerified(verified: Boolean) {
        if (verified) {
            // The snack bar text is the resolved title and message from the login messages
            // category, joined by a newline.
            model.setNavAction(
                NavigationEvent2.ShowSnackBar(
                    StringResolver.resolve(
                        LocalizableString(LocalizableString.loginMessages.category, "VERIFY_EMAIL_TITLE"),
                    ) + "\n" + StringResolver.resolve(
                        LocalizableString(
                            LocalizableString.loginMessages.category,
                            "VERIFY_EMAIL_MESSAGE"
                        ),

                    )
                )
            )
            // Issued after the snack bar action, this switches the home menu to the settings item.
            model.setNavAction(NavigationEvent2.SelectMenuItem(HomeNavItem.SETTINGS))
        }
    }
}
