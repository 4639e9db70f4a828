/*
 * Builds the ordered list of home-screen shortcut options for the current user and publishes it,
 * with a loading flag and the user's status, through one state flow. getHomeFeaturedOptions reads
 * the user once, then rebuilds the list each time the last-received-payment flow emits, and trims
 * it to MAX_ITEMS. validateIfHomeItemsNeedsUpdate refreshes the user from the server and writes
 * only the status into the state. A collector started in init watches that status and reloads the
 * options whenever a new non-null value appears, so the two entry points feed each other through
 * the shared state.
 */
package com.torrerix.android.common.presentation.viewmodel

import icons.DefaultAvatarResources
import app.actions2.ActionType
import app.actions2.HomeFeaturedOption
import app.activity.ActivityItem
import app.bridge.model.BridgeSignUpStatus
import eligibility.isArgentine
import eligibility.isEligibleForWithdrawal
import eligibility.isLimitedDirectWithdrawal
import app.user.GetMeUserUseCase
import payments.GetLastPaymentReceivedOperationUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import localization.Messages
import verification.isApprovedNotFinalized
import verification.isPendingOrMissing
import verification.isVirtualAccountApproved
import signup.GetBridgeSignUpStatusUseCase

class HomeFeaturedOptionsViewModel(
    private val getMeUserUCase: GetMeUserUseCase,
    private val getLastPaymentReceivedOperationUseCase: GetLastPaymentReceivedOperationUseCase,
    private val getBridgeSignUpStatusUseCase: GetBridgeSignUpStatusUseCase
) : ViewModel() {
    companion object {
        /**
         * Upper bound on shown options; the trimming in getHomeFeaturedOptions removes whole
         * option kinds in a fixed order until the list fits.
         */
        private const val MAX_ITEMS = 6
    }

    /**
     * Single mutable state; every update goes through update with copy, so concurrent writers
     * change only the fields they name.
     */
    private val _screenState = MutableStateFlow(HomeFeaturedOptionsScreenState())
    val screenState = _screenState.asStateFlow()

    init {
        // Must start before any status is written, or the first status set by
        // validateIfHomeItemsNeedsUpdate would not trigger a load.
        listenToUserStatusChanges()
    }

    /**
     * Order here is display order: add, withdraw, payments, bridge, earn, stablecoins,
     * auto-withdrawals. Each builder returns null when its option does not apply, and mapNotNull
     * drops those. Withdraw and earn are never null, so the result has between two and seven
     * entries.
     */
    private suspend fun addAll(meUser: MeUser, activityItem: ActivityItem?): List<HomeFeaturedOption> {
        return mutableListOf(
            getAddItem(meUser),
            addWithdrawItem(),
            getPaymentsItem(meUser),
        ).apply {
            add(getBridgeItem(meUser))
            add(getEarnItem())
            add(getStableCoinsItem(meUser))
            add(getAutoWithdrawalsItem(meUser, activityItem))
        }.mapNotNull { it }
    }

    private fun addWithdrawItem(): HomeFeaturedOption {
        return HomeFeaturedOption(
            title = { Messages.layoutMessages.category.NAVBAR_WITHDRAW() },
            icon = DefaultAvatarResources.WITHDRAW,
            isNew = false,
            isVisible = true,
            isBeta = false,
            homeMenuFeaturedOption = ActionType.WITHDRAW
        )
    }

    /**
     * Users with limited direct withdrawal get no add option.
     */
    private fun getAddItem(meUser: MeUser): HomeFeaturedOption? =
        if (!meUser.isLimitedDirectWithdrawal) HomeFeaturedOption(
            title = { Messages.layoutMessages.category.NAVBAR_ADD() },
            icon = DefaultAvatarResources.ADD,
            isNew = false,
            isVisible = true,
            isBeta = false,
            homeMenuFeaturedOption = ActionType.ADD
        ) else null

    /**
     * Users with limited direct withdrawal never see this option. Otherwise it appears with the
     * enabled label when automatic withdraws are on. When they are off, it appears with the
     * disabled icon and label only if a last received payment exists. With no payment, it is
     * omitted.
     */
    private fun getAutoWithdrawalsItem(
        meUser: MeUser,
        lastPayment: ActivityItem?
    ): HomeFeaturedOption? {
        return HomeFeaturedOption(
            title = { Messages.ellaLiaTracker.section.AUTO_WITHDRAWAL_MENU_LABEL() },
            icon = DefaultAvatarResources.AUTO_WITHDRAWALS,
            isNew = false,
            isVisible = true,
            isBeta = true,
            isEnabled = true,
            labelText = Messages.ellaLiaTracker.section.ENABLED(),
            homeMenuFeaturedOption = ActionType.AUTO_WITHDRAWALS
        ).let {
            when {
                !meUser.isLimitedDirectWithdrawal -> {
                    when {
                        meUser.isAutomaticWithdrawsEnabled -> it
                        lastPayment != null -> {
                            it.copy(
                                icon = DefaultAvatarResources.DISABLED,
                                labelText = Messages.ellaLiaTracker.section.DISABLED()
                            )
                        }

                        else -> null
                    }
                }

                else -> null
            }
        }
    }

    /**
     * Only users eligible for withdrawal get this option. Any error from the sign-up status flow
     * is swallowed, so the status may be null when it reaches getLabel. The item counts as new
     * exactly when its label text equals the localized new tag.
     */
    private suspend fun getBridgeItem(meUser: MeUser): HomeFeaturedOption? {
        val isEligible = meUser.isEligibleForWithdrawal
        if (!isEligible) return null
        val bridgeStatus = getBridgeSignUpStatusUseCase().catch { }.firstOrNull()
        val labelText = bridgeStatus.getLabel(meUser)
        return HomeFeaturedOption(
            title = { Messages.usBankAccountMessages.screen.VIRTUAL_ACCOUNTS_SECTION_TITLE() },
            icon = DefaultAvatarResources.BRIDGE,
            isNew = labelText == Messages.dashboardMessages.screen.NEW__TAG(),
            isVisible = true,
            isBeta = true,
            isEnabled = true,
            labelText = labelText,
            homeMenuFeaturedOption = ActionType.BRIDGE
        )
    }

    /**
     * Always returned and always flagged new with the new tag; the nullable return type never
     * yields null here.
     */
    private fun getEarnItem(): HomeFeaturedOption? {
        return HomeFeaturedOption(
            title = { Messages.earnTracker.section.SECTION_NAME() },
            icon = DefaultAvatarResources.EARN,
            isNew = true,
            isVisible = true,
            isBeta = false,
            isEnabled = true,
            labelText = Messages.dashboardMessages.screen.NEW__TAG(),
            homeMenuFeaturedOption = ActionType.EARN
        )
    }

    /**
     * Branches are tested in order and the first match wins. A status that matches none of them
     * falls back to the new tag. Argentine users get their own pending and active texts.
     */
    private fun BridgeSignUpStatus?.getLabel(meUser: MeUser): String {
        return when {
            isPendingOrMissing() -> {
                when {
                    meUser.isArgentine -> Messages.layoutMessages.category.BRIDGE_CARD_STATUS_ARG()
                    else -> Messages.dashboardMessages.screen.NEW__TAG() // Labels other than Argentina
                }
            }

            isApprovedNotFinalized() -> {
                Messages.layoutMessages.category.BRIDGE_CARD_STATUS_KYC()
            }

            isVirtualAccountApproved() -> {
                when {
                    meUser.isArgentine -> Messages.layoutMessages.category.BRIDGE_CARD_STATUS_ACTIVE_ARG()
                    else -> Messages.layoutMessages.category.BRIDGE_CARD_STATUS_ACTIVE()
                }
            }

            else -> Messages.dashboardMessages.screen.NEW__TAG()
        }
    }

    /**
     * Hidden for users with limited direct withdrawal, like the add and auto-withdrawal options.
     */
    private fun getPaymentsItem(meUser: MeUser): HomeFeaturedOption? {
        if (meUser.isLimitedDirectWithdrawal) return null
        return HomeFeaturedOption(
            title = { Messages.layoutMessages.category.NAVBAR_PAYMENTS() },
            icon = DefaultAvatarResources.PAYMENTS,
            isNew = true,
            isVisible = true,
            isBeta = false,
            homeMenuFeaturedOption = ActionType.PAYMENTS,
            labelText = Messages.dashboardMessages.screen.NEW__TAG(),
        )
    }

    /**
     * Shown only when the user can use the bridge.
     */
    private fun getStableCoinsItem(meUser: MeUser): HomeFeaturedOption? {
        return when {
            meUser.canUseBridge -> {
                HomeFeaturedOption(
                    title = { Messages.layoutMessages.category.STABLECOINS_MENU_LABEL() },
                    icon = DefaultAvatarResources.STABLECOINS,
                    isNew = false,
                    isVisible = true,
                    isBeta = false,
                    homeMenuFeaturedOption = ActionType.TRANSFER_USDC
                )
            }

            else -> null
        }
    }

    /**
     * The initial null status is filtered out. distinctUntilChanged means a refresh that writes
     * the same status again does not reload the options. Each new status launches a fresh
     * getHomeFeaturedOptions.
     */
    private fun listenToUserStatusChanges() {
        screenState.map { it.userStatus }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { getHomeFeaturedOptions() }
            .launchIn(viewModelScope)
    }

    fun getHomeFeaturedOptions() {
        viewModelScope.launch {
            // If the user flow fails, catch emits nothing, so firstOrNull yields null. Loading is
            // then cleared and the launch ends without touching the options.
            val meUser = getMeUserUCase()
                .onStart { _screenState.update { it.copy(isLoading = true) } }
                .catch { _screenState.update { it.copy(isLoading = false) } }
                .firstOrNull() ?: return@launch

            // Every emission of the last-payment flow rebuilds the whole list. A new payment can
            // therefore make the auto-withdrawals option appear with its disabled label.
            getLastPaymentReceivedOperationUseCase()
                .onEach { lastPaymentReceived ->
                    val updatedItems = addAll(meUser, lastPaymentReceived)
                    // Drop lower-priority options, one kind at a time, while more than MAX_ITEMS remain
                    val itemsFilteredSize = when {
                        // Example: an unrestricted, withdrawal-eligible user who can use the
                        // bridge and has automatic withdraws on gets seven options. This first
                        // step removes auto-withdrawals, leaving six, so the later steps keep the
                        // list as is.
                        updatedItems.size > MAX_ITEMS -> {
                            updatedItems.filter { it.homeMenuFeaturedOption != ActionType.AUTO_WITHDRAWALS }
                        }
                        else -> updatedItems
                    }.let {
                        when {
                            it.size > MAX_ITEMS -> {
                                it.filter { item -> item.homeMenuFeaturedOption != ActionType.PAY_LOCAL }
                            }
                            else -> it
                        }
                    }.let {
                        when {
                            it.size > MAX_ITEMS -> {
                                it.filter { item -> item.homeMenuFeaturedOption != ActionType.TRANSFER_USDC }
                            }
                            else -> it
                        }
                    }.let {
                        when {
                            it.size > MAX_ITEMS -> {
                                it.filter { item -> item.homeMenuFeaturedOption != ActionType.BRIDGE }
                            }
                            else -> it
                        }
                    }
                    _screenState.update {
                        it.copy(
                            isLoading = false,
                            featuredOptions = itemsFilteredSize
                        )
                    }
                }
                .catch {
                    // If the payment flow fails, the list is rebuilt as if there were no last
                    // payment. Here the size trimming above is not applied.
                    _screenState.update { it.copy(isLoading = false, featuredOptions = addAll(meUser, null)) }
                }
                .collect()
        }
    }

    /**
     * Forces a server fetch of the user and stores only its status, letting the status collector
     * decide whether to reload. If the fetch fails, the options are reloaded directly instead.
     */
    fun validateIfHomeItemsNeedsUpdate() {
        viewModelScope.launch {
            getMeUserUCase(shouldUpdateFromServer = true)
                .catch { getHomeFeaturedOptions() }
                .onEach { meUser ->
                    _screenState.update { it.copy(userStatus = meUser.status) }
                }.firstOrNull()
        }
    }

    /**
     * userStatus stays null until validateIfHomeItemsNeedsUpdate succeeds. Until then, only
     * explicit calls to getHomeFeaturedOptions fill featuredOptions.
     */
    data class HomeFeaturedOptionsScreenState(
        val isLoading: Boolean = false,
        val featuredOptions: List<HomeFeaturedOption> = listOf(),
        val userStatus: String? = null
    )
}
