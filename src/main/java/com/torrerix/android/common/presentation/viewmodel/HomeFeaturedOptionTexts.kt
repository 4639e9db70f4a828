/*
 * Gives MessageCategory one extension function per text key. Each function wraps its receiver
 * category and a key literal in a LocalizableString and returns what StringResolver resolves for
 * it. Every call builds a new LocalizableString and asks the resolver again, so nothing is stored
 * here between calls.
 */
package com.torrerix.android.common.presentation.viewmodel

import localization.LocalizableString
import messages.MessageCategory
import strings.StringResolver

/*
 * The texts `HomeFeaturedOptionsViewModel` reads as calls named by their keys (`Messages.layoutMessages.category.NAVBAR_ADD()`):
 * each is that key of the namespace, resolved in the app's language.
 */
private fun MessageCategory.text(key: String): String = StringResolver.resolve(LocalizableString(this, key))

/**
 * The key literal is spelled exactly like the function name, so adding a text means adding one
 * line with both spelled alike.
 */
internal fun MessageCategory.NAVBAR_ADD() = text("NAVBAR_ADD")
internal fun MessageCategory.NAVBAR_WITHDRAW() = text("NAVBAR_WITHDRAW")
internal fun MessageCategory.NAVBAR_PAYMENTS() = text("NAVBAR_PAYMENTS")
internal fun MessageCategory.AUTO_WITHDRAWAL_MENU_LABEL() = text("AUTO_WITHDRAWAL_MENU_LABEL")
internal fun MessageCategory.ENABLED() = text("ENABLED")
internal fun MessageCategory.DISABLED() = text("DISABLED")
internal fun MessageCategory.VIRTUAL_ACCOUNTS_SECTION_TITLE() = text("VIRTUAL_ACCOUNTS_SECTION_TITLE")
/**
 * The double underscore is part of the key literal and is passed as it stands.
 */
internal fun MessageCategory.NEW__TAG() = text("NEW__TAG")
internal fun MessageCategory.SECTION_NAME() = text("SECTION_NAME")
internal fun MessageCategory.BRIDGE_CARD_STATUS_ARG() = text("BRIDGE_CARD_STATUS_ARG")
internal fun MessageCategory.BRIDGE_CARD_STATUS_KYC() = text("BRIDGE_CARD_STATUS_KYC")
internal fun MessageCategory.BRIDGE_CARD_STATUS_ACTIVE_ARG() = text("BRIDGE_CARD_STATUS_ACTIVE_ARG")
internal fun MessageCategory.BRIDGE_CARD_STATUS_ACTIVE() = text("BRIDGE_CARD_STATUS_ACTIVE")
internal fun MessageCategory.STABLECOINS_MENU_LABEL() = text("STABLECOINS_MENU_LABEL")
