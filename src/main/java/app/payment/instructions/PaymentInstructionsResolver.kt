/*
 * Turns a payment method and the user's role in an operation into the second instruction block
 * shown on operation details. resolveInstructions picks a text prefix from the isSell/isMaker
 * pair, then builds either a contact-confirmation block with a full-name, phone or email input, or
 * a last-step block that lets the user confirm receipt. Every title passes through
 * localizeInstruction, which fills in the method's display name, and then buildInstructionText,
 * which trims it and may prepend the wall text. Provider lists in OperationFilters decide which
 * contact kind applies, by substring match against the method id.
 */
package app.payment.instructions

import app.di2.appContainer
import app.operations.ContactKind
import app.operations.ReferenceDisplayInfo
import app.operations.SecondInstructionBlock
import app.operations3.OperationFilters
import localization.LocalizableString
import strings.StringResolver

/**
 * Holds no state; each call reads the current locale and the provider lists again.
 */
class PaymentInstructionsResolver : PaymentInstructionsSource {
    override fun resolveInstructions(
        paymentMethodId: String,
        paymentMethodName: String,
        isSell: Boolean,
        isMaker: Boolean,
        showWall: Boolean,
    ): SecondInstructionBlock {
        // Matching flags use the sell-maker texts, differing ones the buy-maker texts
        val screen =
            if ((isMaker && isSell) || (!isMaker && !isSell)) {
                "OPERATION_DETAILS:SELL_MAKER"
            } else {
                "OPERATION_DETAILS:BUY_MAKER"
            }

        // Same test as for screen: isMaker and isSell both true or both false take this path,
        // while isMaker=false with isSell=true goes to the else branch with the BUY_MAKER prefix.
        return if ((isMaker && isSell) || (!isMaker && !isSell)) {
            // A contact input is asked for only when some provider is a substring of the id;
            // otherwise this path ends in the last-step block.
            if (matchesFullNameMethod(paymentMethodId)) {
                // Zelle providers are checked before prex ones, so an id containing entries of
                // both lists gets the full-name input.
                val zelleMethod = OperationFilters.INSTANCE.zelleProviders.firstOrNull { it as String in paymentMethodId }
                if (zelleMethod != null) {
                    SecondInstructionBlock(
                        title = buildInstructionText(
                            localizeInstruction(paymentMethodName, "OPERATION_DETAILS:INSTRUCTIONS_CONFIRM_FULLNAME"),
                            showWall,
                        ),
                        referenceDisplayInfo = ReferenceDisplayInfo(
                            label = StringResolver.resolve(
                                LocalizableString(
                                    appContainer().localeRepository().currentLocale(),
                                    "CONFIRM_FULLNAME_LABEL",
                                ),
                            ),
                            placeholder = StringResolver.resolve(
                                LocalizableString(
                                    appContainer().localeRepository().currentLocale(),
                                    "CONFIRM_FULLNAME_PLACEHOLDER",
                                ),
                            ),
                            inputType = ContactKind.FULL_NAME,
                        ),
                    )
                } else {
                    // The phone input is used only when no zelle provider matched the id.
                    val prexMethod = OperationFilters.INSTANCE.prexProviders.firstOrNull { it as String in paymentMethodId }
                    if (prexMethod != null) {
                        SecondInstructionBlock(
                            title = buildInstructionText(
                                localizeInstruction(paymentMethodName, "OPERATION_DETAILS:INSTRUCTIONS_CONFIRM_PHONE"),
                                showWall,
                            ),
                            referenceDisplayInfo = ReferenceDisplayInfo(
                                label = StringResolver.resolve(
                                    LocalizableString(
                                        appContainer().localeRepository().currentLocale(),
                                        "CONFIRM_PHONE_LABEL",
                                    ),
                                ),
                                placeholder = StringResolver.resolve(
                                    LocalizableString(
                                        appContainer().localeRepository().currentLocale(),
                                        "CONFIRM_PHONE_PLACEHOLDER",
                                    ),
                                ),
                                inputType = ContactKind.PHONE,
                            ),
                        )
                    } else {
                        // Email is the fallback: an id that matched allProviders but neither the
                        // zelle nor the prex list lands here.
                        SecondInstructionBlock(
                            title = buildInstructionText(
                                localizeInstruction(paymentMethodName, "OPERATION_DETAILS:INSTRUCTIONS_CONFIRM_EMAIL"),
                                showWall,
                            ),
                            referenceDisplayInfo = ReferenceDisplayInfo(
                                label = StringResolver.resolve(
                                    LocalizableString(
                                        appContainer().localeRepository().currentLocale(),
                                        "CONFIRM_EMAIL_LABEL",
                                    ),
                                ),
                                placeholder = StringResolver.resolve(
                                    LocalizableString(
                                        appContainer().localeRepository().currentLocale(),
                                        "CONFIRM_EMAIL_PLACEHOLDER",
                                    ),
                                ),
                                inputType = ContactKind.EMAIL,
                            ),
                        )
                    }
                }
            } else {
                // Only this branch of the matching-flags path sets canConfirmReceipt; the contact
                // blocks above leave it at its default.
                SecondInstructionBlock(
                    title =
                        if (paymentMethodId.contains("gift-card")) {
                            // The key is the screen prefix plus a suffix, so any id containing
                            // gift-card gives
                            // OPERATION_DETAILS:SELL_MAKER_CONFIRM_INSTRUCTIONS_LAST_STEP_GC.
                            buildInstructionText(
                                localizeInstruction(paymentMethodName, "${screen}_CONFIRM_INSTRUCTIONS_LAST_STEP_GC"),
                                showWall,
                            )
                        } else {
                            buildInstructionText(
                                localizeInstruction(paymentMethodName, "${screen}_CONFIRM_INSTRUCTIONS_LAST_STEP"),
                                showWall,
                            )
                        },
                    canConfirmReceipt = true,
                )
            }
        } else {
            // Differing flags never ask for contact input, whatever providers the id matches; only
            // the title varies.
            val text =
                when {
                    // Gift cards are tested first and by substring, while the PayPal text needs
                    // the id to equal the whole string, so any other id falls to the default text.
                    paymentMethodId.contains("gift-card") ->
                        buildInstructionText(
                            localizeInstruction(
                                paymentMethodName,
                                "${screen}_CONFIRM_INSTRUCTIONS_LAST_STEP_GC",
                            ),
                            showWall,
                        )

                    paymentMethodId == "torrerix:e-transfer:paypal" ->
                        buildInstructionText(
                            localizeInstruction(
                                paymentMethodName,
                                "${screen}_CONFIRM_INSTRUCTIONS_LAST_STEP_PAYPAL",
                            ),
                            showWall,
                        )

                    else ->
                        buildInstructionText(
                            localizeInstruction(paymentMethodName, "${screen}_CONFIRM_INSTRUCTIONS_LAST_STEP"),
                            showWall,
                        )
                }

            // Same shape as the last-step block of the matching path, but with BUY_MAKER keys.
            SecondInstructionBlock(
                title = text,
                canConfirmReceipt = true,
            )
        }
    }

    /**
     * Fills every "{paymentMethod}" in the localized text with the display name, so "Pay with
     * {paymentMethod}" and "Zelle" give "Pay with Zelle".
     */
    fun localizeInstruction(
        paymentMethodName: String,
        tag: String,
    ): String = localization.LocalizedStrings.get(tag, "paymentMethod" to paymentMethodName)

    /**
     * True when any entry of allProviders occurs inside the id, and false for an empty list; it
     * gates all three contact blocks, not only the full-name one.
     */
    fun matchesFullNameMethod(paymentMethodId: String): Boolean =
        OperationFilters.INSTANCE.allProviders.any { it as String in paymentMethodId }

    /**
     * With showWall the wall text is always the BUY_MAKER one, whatever the screen prefix, placed
     * on its own line above the text; only the text is trimmed, so wall W and text " Send now "
     * give W, a line break, then "Send now".
     */
    private fun buildInstructionText(text: String, showWall: Boolean): String =
        if (showWall) {
            "${
                StringResolver.resolve(
                    LocalizableString(
                        appContainer().localeRepository().currentLocale(),
                        "BUY_MAKER_CONFIRMATION_WALL_TEXT",
                    ),
                )
            }\n${text.trim()}"
        } else {
            text.trim()
        }
}
