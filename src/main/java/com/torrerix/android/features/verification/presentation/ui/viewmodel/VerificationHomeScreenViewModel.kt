/*
 * Builds the state for a verification home screen with two status items, one for wallet
 * verification and one for Bridge sign-up. `refresh`, also run from `init`, starts one coroutine
 * in `viewModelScope` for each item. Each coroutine collects a use-case flow wrapped by
 * `asResultFlowAlt` and maps the wrapped status to a `VerificationStatusItemState`. That state
 * carries a resolved title and message, a badge icon and a check flag, and is written into its own
 * field of the shared `MutableStateFlow`. The Bridge path first loads the current user and may
 * leave its field untouched, while the wallet path always collects.
 */
package com.torrerix.android.features.verification.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bridge.GetBridgeSignUpStatusUseCase
import common.isPartialWithdrawal
import di.getDefault
import flowstate.asResultFlowAlt
import app.user.GetMeUserUseCase
import verificationstatus.GetVerificationStatusUseCase
import verificationicons.VerificationIcons
import walletverification.WalletVerificationStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import strings.resolve
import verification.isApprovalRejected
import verification.isApprovedAndIncompleteOrNotStarted
import verification.isApprovedAndVerificationRejected
import verification.isApprovedNotFinalized
import verification.isPendingOrMissing
import verification.isVirtualAccountApproved

/**
 * Holds the three use cases that supply the user and the two statuses, and turns their emissions
 * into one observable screen state.
 */
class VerificationHomeScreenViewModel(
   private val getVerificationStatusUseCase: GetVerificationStatusUseCase,
   private val getBridgeSignUpStatusUseCase: GetBridgeSignUpStatusUseCase,
   private val getMeUserUseCase: GetMeUserUseCase
): ViewModel() {
   /**
    * This is the only mutable state in the class. Each loader copies just its own field inside
    * `update`, and `update` re-runs its lambda if another write lands in between, so the two
    * coroutines never overwrite each other's field.
    */
   private val _state =
      MutableStateFlow(VerificationHomeScreenState())
   /**
    * Read-only view for the UI; all writes go through `_state` in the two loaders.
    */
   val state = _state.asStateFlow()

   /**
    * Starts both loads as soon as the ViewModel is created, so the first collected state already
    * has requests in flight.
    */
   init {
      refresh()
   }

   /**
    * Fills `bridgeVerificationResponse` only after the user passes the checks below. When a check
    * fails, the field keeps whatever value it held before: the default from
    * `VerificationHomeScreenState()` or the result of an earlier refresh.
    */
   private fun getBridgeVerificationStatus() {
      viewModelScope.launch {

         // `refresh = true` asks for a fresh user. The empty `catch` swallows any error, so the
         // flow just ends, and `firstOrNull` takes the first emitted user. If the flow failed or
         // emitted nothing, `meUser` is null.
         val meUser = getMeUserUseCase(refresh = true).catch { }.firstOrNull()
         // Without a user nothing is written, so an error here never reaches the screen state.
         if (meUser == null) return@launch

         // Bridge status is only loaded for users who can use Bridge and are not on partial withdrawal
         if (!meUser.isPartialWithdrawal()) {
            // Users who are on partial withdrawal or who cannot use Bridge never start this
            // collection.
            if (meUser.canUseBridge) {
               // Every emission of the wrapped sign-up status replaces the Bridge field.
               // `response.map` converts only the contained status and keeps the wrapper's own
               // shape for the UI.
               getBridgeSignUpStatusUseCase().asResultFlowAlt().collect { response ->
                  _state.update {
                     // The title is always `BRIDGE_VERIFICATION_TITLE`; only the message, badge
                     // and check flag vary between branches.
                     it.copy(bridgeVerificationResponse = response.map { bridgeSignUpStatus ->
                        when {
                           // The predicates are tried top to bottom and the first match wins. A
                           // status that satisfies several of them gets the earliest branch.
                           // Pending or missing sign-ups and approved ones whose verification is
                           // incomplete or not started all map to the UNVERIFIED badge.
                           bridgeSignUpStatus.isPendingOrMissing() || bridgeSignUpStatus.isApprovedAndIncompleteOrNotStarted() ->
                              VerificationHomeScreenState.VerificationStatusItemState(
                                 title = LocalizableString(
                                    screen = getDefault().settingsMessages.screen,
                                    id = "BRIDGE_VERIFICATION_TITLE"
                                 ).resolve(),
                                 message = LocalizableString(
                                    screen = getDefault().settingsMessages.screen,
                                    id = "SPECIAL_FEATURES_UNVERIFIED_BODY"
                                 ).resolve(),
                                 badgeIcon = VerificationIcons.UNVERIFIED,
                                 showCheck = false
                              )

                           // Approved sign-up with rejected verification maps to the FAILED badge
                           // and the failed body.
                           bridgeSignUpStatus.isApprovedAndVerificationRejected() -> VerificationHomeScreenState.VerificationStatusItemState(
                              title = LocalizableString(
                                 screen = getDefault().settingsMessages.screen,
                                 id = "BRIDGE_VERIFICATION_TITLE"
                              ).resolve(),
                              message = LocalizableString(
                                 screen = getDefault().settingsMessages.screen,
                                 id = "SPECIAL_FEATURES_FAILED_BODY"
                              ).resolve(),
                              badgeIcon = VerificationIcons.FAILED,
                              showCheck = false
                           )

                           // Rejected approval gets its own REJECTED badge, which is separate from
                           // the FAILED case above.
                           bridgeSignUpStatus.isApprovalRejected() -> VerificationHomeScreenState.VerificationStatusItemState(
                              title = LocalizableString(
                                 screen = getDefault().settingsMessages.screen,
                                 id = "BRIDGE_VERIFICATION_TITLE"
                              ).resolve(),
                              message = LocalizableString(
                                 screen = getDefault().settingsMessages.screen,
                                 id = "SPECIAL_FEATURES_REJECTED_BODY"
                              ).resolve(),
                              badgeIcon = VerificationIcons.REJECTED,
                              showCheck = false
                           )

                           // Approved but not finalized maps to the PROGRESS badge with no check.
                           bridgeSignUpStatus.isApprovedNotFinalized() -> VerificationHomeScreenState.VerificationStatusItemState(
                              title = LocalizableString(
                                 screen = getDefault().settingsMessages.screen,
                                 id = "BRIDGE_VERIFICATION_TITLE"
                              ).resolve(),
                              message = LocalizableString(
                                 screen = getDefault().settingsMessages.screen,
                                 id = "SPECIAL_FEATURES_PROGRESS_BODY"
                              ).resolve(),
                              badgeIcon = VerificationIcons.PROGRESS,
                              showCheck = false
                           )

                           // This is the only Bridge branch that sets `showCheck` to true, paired
                           // with the ACTION badge and the KYC success body.
                           bridgeSignUpStatus.isVirtualAccountApproved() -> VerificationHomeScreenState.VerificationStatusItemState(
                              title = LocalizableString(
                                 screen = getDefault().settingsMessages.screen,
                                 id = "BRIDGE_VERIFICATION_TITLE"
                              ).resolve(),
                              message = LocalizableString(
                                 screen = getDefault().settingsMessages.screen,
                                 id = "BRIDGE_VERIFICATION_KYC_SUCCESS_BODY"
                              ).resolve(),
                              badgeIcon = VerificationIcons.ACTION,
                              showCheck = true
                           )

                           else -> VerificationHomeScreenState.VerificationStatusItemState(
                              title = LocalizableString(
                                 screen = getDefault().settingsMessages.screen,
                                 id = "BRIDGE_VERIFICATION_TITLE"
                              ).resolve(),
                              message = LocalizableString(
                                 screen = getDefault().settingsMessages.screen,
                                 id = "BRIDGE_VERIFICATION_KYC_FAILED_TITLE"
                              ).resolve(),
                              badgeIcon = VerificationIcons.FAILED,
                              showCheck = false
                           )
                        }
                     })
                  }
               }
            }
         }

      }
   }

   /**
    * Unlike the Bridge path, this runs with no user lookup or eligibility check, so the wallet
    * item is filled for every user.
    */
   private fun getWalletVerificationStatus() {
      viewModelScope.launch {

         // Each emission replaces `walletVerificationResponse`. `map` converts the contained
         // status and leaves the wrapper's other cases to the UI.
         getVerificationStatusUseCase().asResultFlowAlt().collect { walletVerificationStatusResult ->
            _state.update {
               // The `when` is the lambda's value and has no `else`, so it must cover every
               // `WalletVerificationStatus`. Adding a status type means adding a branch here.
               it.copy(walletVerificationResponse = walletVerificationStatusResult.map { walletVerificationStatus ->
                  when (walletVerificationStatus) {
                     // Enhanced and Start share the ACTION badge and a shown check; they differ
                     // only in their message body.
                     WalletVerificationStatus.Enhanced -> VerificationHomeScreenState.VerificationStatusItemState(
                        title = LocalizableString(
                           screen = getDefault().settingsMessages.screen,
                           id = "WALLET_VERIFICATION_TITLE"
                        ).resolve(),
                        message = LocalizableString(
                           screen = getDefault().settingsMessages.screen,
                           id = "WALLET_ENHANCED_VERIFICATION_BODY"
                        ).resolve(),
                        badgeIcon = VerificationIcons.ACTION,
                        showCheck = true
                     )
                     // Start is matched as a single value, like Enhanced, while Failed, InReview
                     // and Unverified are matched by type.
                     WalletVerificationStatus.Start -> VerificationHomeScreenState.VerificationStatusItemState(
                        title = LocalizableString(
                           screen = getDefault().settingsMessages.screen,
                           id = "WALLET_VERIFICATION_TITLE"
                        ).resolve(),
                        message = LocalizableString(
                           screen = getDefault().settingsMessages.screen,
                           id = "WALLET_VERIFICATION_START_BODY"
                        ).resolve(),
                        badgeIcon = VerificationIcons.ACTION,
                        showCheck = true
                     )

                     is WalletVerificationStatus.Failed -> VerificationHomeScreenState.VerificationStatusItemState(
                        title = LocalizableString(
                           screen = getDefault().settingsMessages.screen,
                           id = "WALLET_VERIFICATION_TITLE"
                        ).resolve(),
                        message = LocalizableString(
                           screen = getDefault().settingsMessages.screen,
                           id = "WALLET_VERIFICATION_FAILED_BODY"
                        ).resolve(),
                        badgeIcon = VerificationIcons.FAILED,
                        showCheck = false
                     )

                     is WalletVerificationStatus.InReview -> VerificationHomeScreenState.VerificationStatusItemState(
                        title = LocalizableString(
                           screen = getDefault().settingsMessages.screen,
                           id = "WALLET_VERIFICATION_TITLE"
                        ).resolve(),
                        message = LocalizableString(
                           screen = getDefault().settingsMessages.screen,
                           id = "WALLET_VERIFICATION_IN_REVIEW_BODY"
                        ).resolve(),
                        badgeIcon = VerificationIcons.PROGRESS,
                        showCheck = false
                     )

                     // InReviewArgentina is matched as a single object, unlike InReview, which is
                     // matched by type. It gets its own Argentina-specific message and the ACTION
                     // badge, since the risk questionnaire is still to answer and the item opens it.
                     WalletVerificationStatus.InReviewArgentina -> VerificationHomeScreenState.VerificationStatusItemState(
                        title = LocalizableString(
                           screen = getDefault().settingsMessages.screen,
                           id = "WALLET_VERIFICATION_TITLE"
                        ).resolve(),
                        message = LocalizableString(
                           screen = getDefault().settingsMessages.screen,
                           id = "VERIFICATION_IN_REVIEW_BODY_ARGENTINA"
                        ).resolve(),
                        badgeIcon = VerificationIcons.ACTION,
                        showCheck = false
                     )

                     is WalletVerificationStatus.Unverified -> VerificationHomeScreenState.VerificationStatusItemState(
                        title = LocalizableString(
                           screen = getDefault().settingsMessages.screen,
                           id = "WALLET_VERIFICATION_TITLE"
                        ).resolve(),
                        message = LocalizableString(
                           screen = getDefault().settingsMessages.screen,
                           id = "WALLET_UNVERIFIED_BODY"
                        ).resolve(),
                        badgeIcon = VerificationIcons.UNVERIFIED,
                        showCheck = false
                     )
                  }
               })
            }
         }
      }
   }

   /**
    * Each call launches two new coroutines without cancelling earlier ones. Any still-running
    * collectors keep writing their fields until `viewModelScope` is cancelled.
    */
   fun refresh() {
      // Launch order does not set completion order. The two loads run concurrently and touch
      // separate fields, so either may land first.
      getWalletVerificationStatus()
      getBridgeVerificationStatus()
   }
}
