/*
 * Holds the state of a screen that explains a region's virtual account and lets the user request
 * one. The caller first passes a Region to setVirtualAccountType. That call stores the region and
 * writes the resolved title, button label and informational items into the state.
 * onCreateVirtualAccount then turns the stored region into a currency, calls the use case with it,
 * and copies each emitted result into the same state. If setVirtualAccountType is never called,
 * the request uses the USA default.
 */
package com.torrerix.android.features.virtualaccount.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import messages.AppMessages
import app.bridge.model.toCurrency
import app.bridge.model.Region
import resultflow.asResultFlowAlt
import app.activation.VirtualAccountInformationScreenState
import app.activation.VirtualAccountInformationScreenState.InformationalItem
import app.activation.VirtualAccountInformationScreenState.InformationalItemType
import strings.StringResolver
import app.ui.callbacks.DataFlowOp

class VirtualAccountInformationScreenViewModel(
    val createVirtualAccountUseCase: DataFlowOp
) : ViewModel() {

    /**
     * The only writable copy of the screen state; callers see it through the read-only state
     * below. Every write goes through update with copy, so the fields set by one method survive
     * writes made by another.
     */
    private val _state = MutableStateFlow(VirtualAccountInformationScreenState())
    val state = _state.asStateFlow()

    /**
     * Read by onCreateVirtualAccount when it builds the request. Example: with no earlier call to
     * setVirtualAccountType, the request is built from Region.USA.toCurrency().
     */
    private var virtualAccountType: Region = Region.USA

    /**
     * Picks the item list for the region and replaces only informationalItems in the state.
     */
    private fun setInformationalItems(virtualAccountType: Region) {
        val informationalItems =
            when (virtualAccountType) {
                Region.USA -> buildUSAInformationalItems()
                Region.EURO -> buildEuroInformationalItems()
            }
        // Only informationalItems changes here; the title, button label and any creation response
        // already in the state are kept.
        _state.update {
            it.copy(
                informationalItems = informationalItems
            )
        }
    }

    /**
     * Returns seven items in display order: four ALLOWED, one NOT_ALLOWED and two TIME. The labels
     * are resolved when the list is built, so they stay fixed until setVirtualAccountType runs
     * again. The keys are read from usBankAccountMessages.screen, even for the Euro account.
     */
    private fun buildEuroInformationalItems(): List<InformationalItem> {
        return listOf(
            InformationalItem(
                type = InformationalItemType.ALLOWED,
                label = StringResolver.resolve(
                    LocalizableString(AppMessages.usBankAccountMessages.screen, "EURO_ACCOUNT_ACTIVE_DESCRIPTION_1")
                )
            ),
            InformationalItem(
                type = InformationalItemType.ALLOWED,
                label = StringResolver.resolve(
                    LocalizableString(AppMessages.usBankAccountMessages.screen, "EURO_ACCOUNT_ACTIVE_DESCRIPTION_2")
                )
            ),
            InformationalItem(
                type = InformationalItemType.ALLOWED,
                label = StringResolver.resolve(
                    LocalizableString(AppMessages.usBankAccountMessages.screen, "EURO_ACCOUNT_ACTIVE_DESCRIPTION_3")
                )
            ),
            InformationalItem(
                type = InformationalItemType.ALLOWED,
                label = StringResolver.resolve(
                    LocalizableString(AppMessages.usBankAccountMessages.screen, "EURO_ACCOUNT_ACTIVE_DESCRIPTION_4")
                )
            ),
            InformationalItem(
                type = InformationalItemType.NOT_ALLOWED,
                label = StringResolver.resolve(
                    LocalizableString(AppMessages.usBankAccountMessages.screen, "EURO_ACCOUNT_ACTIVE_DESCRIPTION_5")
                )
            ),
            InformationalItem(
                type = InformationalItemType.TIME,
                label = StringResolver.resolve(
                    LocalizableString(AppMessages.usBankAccountMessages.screen, "EURO_ACCOUNT_ACTIVE_DESCRIPTION_6")
                )
            ),
            InformationalItem(
                type = InformationalItemType.TIME,
                label = StringResolver.resolve(
                    LocalizableString(AppMessages.usBankAccountMessages.screen, "EURO_ACCOUNT_ACTIVE_DESCRIPTION_7")
                )
            )
        )
    }

    private fun buildLegacyUsaInformationalItems(): List<InformationalItem> {
        return listOf(
            InformationalItem(
                type = InformationalItemType.ALLOWED,
                label = StringResolver.resolve(
                    LocalizableString(AppMessages.usBankAccountMessages.screen, "ACTIVATION_SUCCESS_1")
                )
            ),
            InformationalItem(
                type = InformationalItemType.ALLOWED,
                label = StringResolver.resolve(
                    LocalizableString(AppMessages.usBankAccountMessages.screen, "ACTIVATION_SUCCESS_2")
                )
            ),
            InformationalItem(
                type = InformationalItemType.ALLOWED,
                label = StringResolver.resolve(
                    LocalizableString(AppMessages.usBankAccountMessages.screen, "ACTIVATION_SUCCESS_3")
                )
            ),
            InformationalItem(
                type = InformationalItemType.ALLOWED,
                label = StringResolver.resolve(
                    LocalizableString(AppMessages.usBankAccountMessages.screen, "ACTIVATION_SUCCESS_4")
                )
            ),

            InformationalItem(
                type = InformationalItemType.TIME,
                label = StringResolver.resolve(
                    LocalizableString(AppMessages.usBankAccountMessages.screen, "ACTIVATION_SLA_1")
                )
            ),
            InformationalItem(
                type = InformationalItemType.TIME,
                label = StringResolver.resolve(
                    LocalizableString(AppMessages.usBankAccountMessages.screen, "ACTIVATION_SLA_2")
                )
            )
        )
    }

    /**
     * Same shape as the Euro list, four ALLOWED, one NOT_ALLOWED and two TIME, but it uses the
     * US_ACCOUNT_ACTIVE_DESCRIPTION keys 1 to 7.
     */
    private fun buildUSAInformationalItems(): List<InformationalItem> {
        return listOf(
            InformationalItem(
                type = InformationalItemType.ALLOWED,
                label = StringResolver.resolve(
                    LocalizableString(AppMessages.usBankAccountMessages.screen, "US_ACCOUNT_ACTIVE_DESCRIPTION_1")
                )
            ),
            InformationalItem(
                type = InformationalItemType.ALLOWED,
                label = StringResolver.resolve(
                    LocalizableString(AppMessages.usBankAccountMessages.screen, "US_ACCOUNT_ACTIVE_DESCRIPTION_2")
                )
            ),
            InformationalItem(
                type = InformationalItemType.ALLOWED,
                label = StringResolver.resolve(
                    LocalizableString(AppMessages.usBankAccountMessages.screen, "US_ACCOUNT_ACTIVE_DESCRIPTION_3")
                )
            ),
            InformationalItem(
                type = InformationalItemType.ALLOWED,
                label = StringResolver.resolve(
                    LocalizableString(AppMessages.usBankAccountMessages.screen, "US_ACCOUNT_ACTIVE_DESCRIPTION_4")
                )
            ),
            InformationalItem(
                type = InformationalItemType.NOT_ALLOWED,
                label = StringResolver.resolve(
                    LocalizableString(AppMessages.usBankAccountMessages.screen, "US_ACCOUNT_ACTIVE_DESCRIPTION_5")
                )
            ),
            InformationalItem(
                type = InformationalItemType.TIME,
                label = StringResolver.resolve(
                    LocalizableString(AppMessages.usBankAccountMessages.screen, "US_ACCOUNT_ACTIVE_DESCRIPTION_6")
                )
            ),
            InformationalItem(
                type = InformationalItemType.TIME,
                label = StringResolver.resolve(
                    LocalizableString(AppMessages.usBankAccountMessages.screen, "US_ACCOUNT_ACTIVE_DESCRIPTION_7")
                )
            )
        )
    }

    // Requests a virtual account of the selected type and publishes every result to the state.
    fun onCreateVirtualAccount() {
        // The coroutine runs in viewModelScope, so the collection stops when the ViewModel is
        // cleared. Each call starts its own collection. With two calls in progress, both write the
        // same field and the most recent emission from either one wins.
        viewModelScope.launch {
            // The argument comes from the stored region at the moment of the call, so a later
            // region change does not alter a request already in progress.
            createVirtualAccountUseCase
                .invoke(virtualAccountType.toCurrency())
                .asResultFlowAlt()
                .collect {
                    // Each value emitted by the wrapped flow replaces
                    // creatingVirtualAccountResponse, so the screen sees every intermediate result
                    // and not just the last one.
                    _state.update { state ->
                        state.copy(creatingVirtualAccountResponse = it)
                    }
                }
        }
    }

    /**
     * Stores the region before anything else, so a following onCreateVirtualAccount uses it. The
     * title and button label are set in one update and the items in a second one, so a collector
     * can briefly see the new title alongside the old items.
     */
    fun setVirtualAccountType(virtualAccountType: Region) {
        this.virtualAccountType = virtualAccountType
        _state.update {
            it.copy(
                activationTitle = StringResolver.resolve(
                    when (virtualAccountType) {
                        // USA uses the ACTIVATION_TITLE key for its title, while Euro uses
                        // EURVA_OPERATIONAL_DETAILS_TITLE.
                        Region.USA -> LocalizableString(
                            AppMessages.usBankAccountMessages.screen, "ACTIVATION_TITLE"
                        )

                        Region.EURO -> LocalizableString(
                            AppMessages.usBankAccountMessages.screen, "EURVA_OPERATIONAL_DETAILS_TITLE"
                        )
                    }
                ),
                actionButtonLabel = StringResolver.resolve(
                    when (virtualAccountType) {
                        // The button label is chosen the same way: US_ACCOUNT_ACTIVE_CTA for USA
                        // and EURO_ACCOUNT_ACTIVE_CTA for Euro.
                        Region.USA -> LocalizableString(
                            AppMessages.usBankAccountMessages.screen, "US_ACCOUNT_ACTIVE_CTA"
                        )

                        Region.EURO -> LocalizableString(
                            AppMessages.usBankAccountMessages.screen, "EURO_ACCOUNT_ACTIVE_CTA"
                        )
                    }
                )
            )
        }

        // Builds the items last, from the same region argument, so the list always matches the
        // title and label written just above.
        setInformationalItems(virtualAccountType)
    }
}
