/*
 * Supplies the SelsaRen onboarding screen with its pages and with a flag for whether to show
 * onboarding at all. At construction, the init block reads one value from
 * isFirstTimeAcceptingRequestsUseCase and publishes either a five-page or a one-page list into
 * _pageList through runWithLoading. At the same time, shouldShowOnboarding starts collecting its
 * use case. Page text is resolved from the message bundles when the list is built, and
 * onClickFinish is the only write back, passing true to setSelsaRenOnboardingCompletedUseCase.
 */
package com.torrerix.android.presentation.viewmodel.selsaren

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.R
import com.torrerix.android.domain.usecases.selsaren.PeerTransferStartUseCase as IsFirstTimeAcceptingRequestsUseCase
import com.torrerix.android.domain.usecases.selsaren.GetPeerTransferHistoryUseCase as SetSelsaRenOnboardingCompletedUseCase
import com.torrerix.android.domain.usecases.selsaren.PeerTransferRefreshUseCase as ShouldShowSelsaRenOnboardingUseCase
import app.state.UiState
import com.torrerix.android.utils.asLifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import loading.runWithLoading
import localization.LocalizableString
import messages.appMessages
import resolver.resolve

class SelsaRenOnboardingViewModel(
    shouldShowSelsaRenOnboardingUseCase: ShouldShowSelsaRenOnboardingUseCase,
    private val isFirstTimeAcceptingRequestsUseCase: IsFirstTimeAcceptingRequestsUseCase,
    private val setSelsaRenOnboardingCompletedUseCase: SetSelsaRenOnboardingCompletedUseCase,
) : ViewModel() {

    /**
     * Written only by the init block, once per ViewModel; the UI reads it through pageList.
     */
    private val _pageList = MutableLiveData<UiState<List<OnBoardingPageInfo>>>()
    val pageList = _pageList.asLifecycleOwner()

    /**
     * SharingStarted.Eagerly starts collecting in viewModelScope as soon as the ViewModel is built
     * and keeps going until it is cleared, so the value stays current even with no subscriber.
     * Readers see true until the first emission, so a stored false only takes effect after the use
     * case's flow has emitted.
     */
    @Suppress("UNCHECKED_CAST")
    val shouldShowOnboarding = (shouldShowSelsaRenOnboardingUseCase() as Flow<Boolean>).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = true,
    )

    init {
        // Launched rather than run inline because first() suspends; the list appears in _pageList
        // only after that read finishes.
        viewModelScope.launch {
            _pageList.runWithLoading {
                // First-time acceptors get the full walkthrough, everyone else a single page.
                if (isFirstTimeAcceptingRequestsUseCase().first() == true) {
                    // Only the first page has an icon and no content block; pages two to five
                    // carry PageContentTwo to PageContentFive in that order.
                    listOf(
                        OnBoardingPageInfo(
                            topIcon = R.drawable.ic_peer_transfers_onboarding_home,
                            title = LocalizableString(appMessages().dashboardMessages.bundle, "CASHIER_ONBOARDING_A_TITLE_1").resolve(),
                            description = LocalizableString(appMessages().dashboardMessages.bundle, "CASHIER_ONBOARDING_A_SUBTITLE_1").resolve(),
                            pageContent = null,
                        ),
                        OnBoardingPageInfo(
                            topIcon = null,
                            title = LocalizableString(appMessages().dashboardMessages.bundle, "CASHIER_ONBOARDING_A_TITLE_2").resolve(),
                            description = LocalizableString(appMessages().dashboardMessages.bundle, "CASHIER_ONBOARDING_A_SUBTITLE_2").resolve(),
                            pageContent = OnBoardingPageInfo.PageContent.PageContentTwo,
                        ),
                        OnBoardingPageInfo(
                            topIcon = null,
                            title = LocalizableString(appMessages().dashboardMessages.bundle, "CASHIER_ONBOARDING_A_TITLE_3").resolve(),
                            description = LocalizableString(appMessages().dashboardMessages.bundle, "CASHIER_ONBOARDING_A_SUBTITLE_3").resolve(),
                            pageContent = OnBoardingPageInfo.PageContent.PageContentThree,
                        ),
                        OnBoardingPageInfo(
                            topIcon = null,
                            title = LocalizableString(appMessages().dashboardMessages.bundle, "CASHIER_ONBOARDING_A_TITLE_4").resolve(),
                            description = LocalizableString(appMessages().dashboardMessages.bundle, "CASHIER_ONBOARDING_A_SUBTITLE_4").resolve(),
                            pageContent = OnBoardingPageInfo.PageContent.PageContentFour,
                        ),
                        OnBoardingPageInfo(
                            topIcon = null,
                            title = LocalizableString(appMessages().selsaRenMessages.bundle, "APP_PEER_REQUEST_WALKTHROUGH_TITLE_5").resolve(),
                            description = LocalizableString(appMessages().dashboardMessages.bundle, "CASHIER_ONBOARDING_A_SUBTITLE_5").resolve(),
                            pageContent = OnBoardingPageInfo.PageContent.PageContentFive,
                        ),
                    )
                } else {
                    // One page that combines the icon with the PageContentB block.
                    listOf(
                        OnBoardingPageInfo(
                            topIcon = R.drawable.ic_peer_transfers_onboarding_home,
                            title = LocalizableString(appMessages().dashboardMessages.bundle, "CASHIER_ONBOARDING_B_TITLE").resolve(),
                            description = LocalizableString(appMessages().dashboardMessages.bundle, "CASHIER_ONBOARDING_B_SUBTITLE").resolve(),
                            pageContent = OnBoardingPageInfo.PageContent.PageContentB,
                        ),
                    )
                }
            }
        }
    }

    fun onClickFinish() {
        // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared first. It leaves
        // pageList unchanged, and shouldShowOnboarding changes only if its use case later emits a
        // new value.
        viewModelScope.launch {
            setSelsaRenOnboardingCompletedUseCase(true)
        }
    }
}
