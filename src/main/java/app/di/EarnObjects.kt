/*
 * Builds the view models of the earn, invite-friends, Pix and investments screens each time a
 * function is called, from the app component's signed-in Apollo client, preferences store and
 * context. Each AppViewModelComponent function reaches those app-wide pieces through its app
 * property, and some pass on the component's savedStateHandle. The properties with custom getters
 * construct a new object on every read, so two reads in one call give two separate instances. Only
 * operationFeeRouter is built once and then shared. Apart from that lazy router, nothing here
 * holds state between calls, so the functions can be called in any order.
 */
package app.di

import app.blend.investments.ApolloZalroVioDataSource
import app.blend.investments.BlendUserInvestmentsRepositoryImpl
import app.blend.investments.ZalroVioRepositoryImpl
import app.investments.InvestmentsSwipeHintCheckerImpl
import app.investments.InvestmentsSwipeHintMarkerImpl
import app.investments.ZalroVioUserCreatorImpl
import app.investments.ZalroVioUserGetterImpl
import app.investments.ZalroVioInvestmentAdder
import com.torrerix.android.features.zalrovio.presentation.viewmodel.AddInvestmentsViewModel
import com.torrerix.android.features.zalrovio.presentation.viewmodel.DashboardInvestmentsViewModel
import com.torrerix.android.features.zalrovio.presentation.viewmodel.InvestmentsImportantNoticeViewModel
import com.torrerix.android.features.zalrovio.presentation.viewmodel.InvestmentsOnBoardingViewModel
import com.torrerix.android.features.zalrovio.presentation.viewmodel.ZalroVioNavigationViewModel
import verification.IsUserVerifiedUseCase
import blendactivity.BlendActivityItemPager
import com.torrerix.android.features.zalrovio.presentation.viewmodel.BlendActivityViewModel
import app.cache2.CacheFileDataSource
import app.download.CacheRemoteFileDataSource
import app.earn.EarnOpportunitiesFlowUseCase
import app.earn.EarnQuestionsFlowUseCase
import app.earn.SaveEarnAnswersUseCaseImpl
import app.earn.W8BenFormUploader
import app.network.ApiServiceProvider
import com.torrerix.android.features.earn.presentation.viewmodel.EarnHomeViewModel
import com.torrerix.android.features.earn.presentation.viewmodel.EarnNavigationViewModel
import com.torrerix.android.features.earn.presentation.viewmodel.EarnOpportunitiesViewModel
import com.torrerix.android.features.earn.presentation.viewmodel.EarnPreferencesViewModel
import com.torrerix.android.features.earn.presentation.viewmodel.EarnQuestionnaireViewModel
import earn.opportunities.EarnOpportunitiesPagingSource
import earn.opportunities.EarnOpportunitiesRepository
import earnings.opportunities.EarnQuestionnaireRepository
import earnings.opportunities.EarningsRepository
import kotlinx.coroutines.Dispatchers
import app.invitations.data.CacheFirstInvitationsRepository
import app.invitations.data.InviteRepository
import app.invitations.data.NetworkInvitationsRepository
import app.invitations.data.ReferralRewardRepository
import app.invitations.data.ReminderRepository
import app.contacts.ContactsRepositoryImpl
import app.invite.data.RemindInviteeRepository
import com.torrerix.android.features.invitefriends.presentation.viewmodel.InviteFriendsContactsViewModel
import com.torrerix.android.features.invitefriends.presentation.viewmodel.sheet.AboutInviteeBottomSheetViewModel
import referral.invite.RemindInviteeUseCase
import app.invite.data.ReferralSettingsRepository
import app.invite.data.SendInvitesRepository
import app.invite.data.TotalInviteesRepository
import com.torrerix.android.features.invitefriends.presentation.viewmodel.InviteFriendsMyRewardsViewModel
import com.torrerix.android.features.invitefriends.presentation.viewmodel.InviteFriendsScreenViewModel
import invitations.InvitationsPager
import invitations.InvitationsPagingSource
import rates.GetRatesCurrencyPairUseCase
import referral.invite.GetInvitationTextUseCase
import referral.invite.GetInviteLinkUseCase
import referral.invite.InviteesRewardsUseCase
import referral.invite.SendInvitationsUseCase
import app.dalrenix.AddDalrenixOrderAmountRepository
import app.dalrenix.DalrenixLimitsRepository
import app.dalrenix.DalrenixPaymentOrderPreviewRepository
import app.dalrenix.DalrenixPaymentRepository as DalrenixPaymentFlowRepository
import app.dalrenix.PixKeyInfoRepository
import app.dalrenix.PixOrderInitRepository
import app.dalrenix.QrCodeOrderInitRepository
import app.exchange.format.ExchangeRateTextFormatter
import app.exchange.format.NetTransferRateTextFormatter
import app.exchange.format.ReverseNetTransferRateTextFormatter
import app.exchange.format.ServiceFeeTextFormatter
import app.exchange.format.TransferExchangeRateTextFormatter
import app.exchange.format.TransferRateTextFormatter
import app.fees.operation.BuyEscrowItemsProvider
import app.fees.operation.BuyRateFeeCalculator
import app.fees.operation.BuyValridorItemsProvider
import app.fees.operation.CryptoBuyRates
import app.fees.operation.CryptoDrareraBuyRates
import app.fees.operation.DLocalFeeCalculator
import app.fees.operation.DalrenixFeeCalculator
import app.fees.operation.FeeBreakdownRates
import app.fees.operation.NetSellRates
import app.fees.operation.NetSellTransferRates
import app.fees.operation.OperationFeeRouter
import app.fees.operation.SellExchangeItemsProvider
import app.fees.operation.SellItemsProvider
import app.fees.operation.SellRateFeeCalculator
import app.payment2.ApolloDalrenixOrderAmountDataSource
import app.payment2.DalrenixPaymentRepository as Payment2DalrenixPaymentRepository
import app.payment2.PixDictRepositoryImpl
import app.payment2.PixOrderRepositoryImpl
import app.payment2.QrCodeRepository
import app.payment2.QuotePaymentLimitsRepository
import app.payment2.ReferencePaymentLimitsRepository
import app.payments2.AddDalrenixOrderAmountImpl
import app.payments2.DalrenixLimitsGetterImpl
import app.payments2.DalrenixPaymentMakerImpl
import app.payments2.DalrenixPaymentOrderPreviewGetterImpl
import app.payments2.JalvoNiaLandingDismisserImpl
import app.payments2.JalvoNiaLandingStatusImpl
import app.payments2.PixKeyInfoGetterImpl
import app.payments2.PixOrderInitializerImpl
import app.payments2.QrCodeOrderInitializerImpl
import com.torrerix.android.features.jalvonia.presentation.viewmodel.JalvoNiaCodeReaderViewModel
import com.torrerix.android.features.jalvonia.presentation.viewmodel.JalvoNiaLandingViewModel
import com.torrerix.android.features.jalvonia.presentation.viewmodel.JalvoNiaNavigationViewModel
import com.torrerix.android.features.jalvonia.presentation.viewmodel.PixScreenViewModel
import com.torrerix.android.features.jalvonia.presentation.viewmodel.QrPaymentOpenAmountScreenViewModel
import com.torrerix.android.features.jalvonia.presentation.viewmodel.transaction.ConfirmDalrenixTransactionScreenViewModel

/*
 * The earn flow's objects, made by the component: the questionnaire kept in the user's
 * preferences and the opportunities catalog, both on the signed-in Apollo client; the W-8BEN form
 * downloaded into the cache.
 */

private val AppComponent.earnQuestionnaire get() = EarnQuestionnaireRepository(authApolloClientProvider)

/**
 * The questionnaire getter runs twice here, so the questions flow and the answer saver each get
 * their own EarnQuestionnaireRepository over the same client.
 */
internal fun AppViewModelComponent.earnNavigationViewModel() =
    EarnNavigationViewModel(EarnQuestionsFlowUseCase(app.earnQuestionnaire), SaveEarnAnswersUseCaseImpl(app.earnQuestionnaire))

/**
 * The opportunities flow gets an EarningsRepository made for this view model alone; the
 * opportunities screen below builds its own.
 */
internal fun AppViewModelComponent.earnHomeViewModel() =
    EarnHomeViewModel(EarnOpportunitiesFlowUseCase(EarningsRepository(app.authApolloClientProvider)))

/**
 * Named arguments bind each dependency to its parameter by name, so reordering these three lines
 * does not change the wiring. The form goes through CacheFileDataSource over
 * CacheRemoteFileDataSource, which is given Dispatchers.IO. The pager takes a lambda rather than a
 * source: each call of it builds a new EarnOpportunitiesPagingSource with a new
 * EarningsRepository, so no paging source is handed out twice.
 */
internal fun AppViewModelComponent.earnOpportunitiesViewModel() = EarnOpportunitiesViewModel(
    downloadW8FormUseCase = W8BenFormUploader(
        CacheFileDataSource(CacheRemoteFileDataSource(app.context, ApiServiceProvider.createApiService(), Dispatchers.IO)),
        app.start.getMeUserUseCase,
    ),
    earnOpportunitiesPager = EarnOpportunitiesRepository { EarnOpportunitiesPagingSource(EarningsRepository(app.authApolloClientProvider)) },
    getMeUserUseCase = app.start.getMeUserUseCase,
)

/**
 * Holds only the questions flow; saving answers is wired to the questionnaire screen below, over
 * another repository instance.
 */
internal fun AppViewModelComponent.earnPreferencesViewModel() = EarnPreferencesViewModel(EarnQuestionsFlowUseCase(app.earnQuestionnaire))

/**
 * Holds only the answer saver, so this screen writes answers without a questions flow of its own.
 */
internal fun AppViewModelComponent.earnQuestionnaireViewModel() = EarnQuestionnaireViewModel(SaveEarnAnswersUseCaseImpl(app.earnQuestionnaire))

/* Invite friends: sending invitations by e-mail, the invite link and text, the invitations and rewards (signed-in client). */

private val AppComponent.inviteLink get() = GetInviteLinkUseCase(start.getMeUserUseCase)

/**
 * Because this is a custom getter, each read builds a new text use case, with its own
 * GetInviteLinkUseCase and its own settings repository chain over the signed-in client.
 */
private val AppComponent.invitationText
    get() = GetInvitationTextUseCase(inviteLink, ReferralSettingsRepository(CacheFirstInvitationsRepository(authApolloClientProvider)))

/**
 * app.inviteLink is read here and again inside app.invitationText. The link use case passed
 * directly and the one behind the text are therefore two separate GetInviteLinkUseCase objects.
 */
internal fun AppViewModelComponent.inviteFriendsScreenViewModel() = InviteFriendsScreenViewModel(
    getInviteLinkUseCase = app.inviteLink,
    getInvitationTextUseCase = app.invitationText,
    sendInvitationsUseCase = SendInvitationsUseCase(SendInvitesRepository(InviteRepository(app.authApolloClientProvider))),
)

/**
 * The invitations pager takes a factory lambda, so every paging source it asks for comes with a
 * new NetworkInvitationsRepository. The rewards use case combines the invitee totals with the
 * signed-in user and a currency-pair rate lookup; the totals and rates use the signed-in client.
 */
internal fun AppViewModelComponent.inviteFriendsMyRewardsViewModel() = InviteFriendsMyRewardsViewModel(
    InvitationsPager { InvitationsPagingSource(NetworkInvitationsRepository(app.authApolloClientProvider)) },
    InviteesRewardsUseCase(
        TotalInviteesRepository(ReferralRewardRepository(app.authApolloClientProvider)),
        app.start.getMeUserUseCase,
        GetRatesCurrencyPairUseCase(app.authApolloClientProvider),
    ),
)

/**
 * Contacts are read through the app context. The dispatcher passed third is Dispatchers.Default,
 * the shared pool for CPU-bound work, not Dispatchers.IO.
 */
internal fun AppViewModelComponent.inviteFriendsContactsViewModel() = InviteFriendsContactsViewModel(
    ContactsRepositoryImpl(app.context),
    app.invitationText,
    Dispatchers.Default,
)

/**
 * A reminder passes from RemindInviteeUseCase to RemindInviteeRepository, then to
 * ReminderRepository on the signed-in client.
 */
internal fun AppViewModelComponent.aboutInviteeBottomSheetViewModel() =
    AboutInviteeBottomSheetViewModel(RemindInviteeUseCase(RemindInviteeRepository(ReminderRepository(app.authApolloClientProvider))))

/*
 * The Pix (JalvoNia / Dalrenix) flow's view models: each use case on its Dalrenix repository over
 * the signed-in Apollo client; the landing's "seen" flag in the preferences; the confirmation's fee
 * rows from the operation fee router over the rate text formatters.
 */
private val AppComponent.dalrenixOrderPreviewGetter
    get() = DalrenixPaymentOrderPreviewGetterImpl(DalrenixPaymentOrderPreviewRepository(ReferencePaymentLimitsRepository(authApolloClientProvider)))

/**
 * Being top-level and lazy, the router and its formatters are built once, when the first
 * confirmation screen reads it. Every later ConfirmDalrenixTransactionScreenViewModel receives
 * that same instance. The default lazy mode is synchronized, so concurrent first reads still build
 * it only once.
 */
private val operationFeeRouter: OperationFeeRouter by lazy {
    // Five formatter instances are shared among the providers. For example, buyRate goes to four
    // of them (BuyEscrowItemsProvider, BuyRateFeeCalculator, BuyValridorItemsProvider,
    // FeeBreakdownRates), and netSellRate goes to eight. Any state a formatter held would
    // therefore be seen by all of its users.
    val buyRate = TransferRateTextFormatter()
    val netBuyRate = NetTransferRateTextFormatter()
    val sellRate = TransferExchangeRateTextFormatter()
    val netSellRate = ReverseNetTransferRateTextFormatter()
    val cryptoRate = ExchangeRateTextFormatter()
    // Thirteen providers are passed by position, so this order must follow OperationFeeRouter's
    // parameter list. ServiceFeeTextFormatter is the only formatter made inline and given to a
    // single provider.
    OperationFeeRouter(
        BuyEscrowItemsProvider(buyRate, netBuyRate),
        SellItemsProvider(sellRate, netSellRate, ServiceFeeTextFormatter()),
        CryptoDrareraBuyRates(cryptoRate, netBuyRate),
        NetSellTransferRates(netSellRate),
        NetSellRates(netSellRate),
        DLocalFeeCalculator(sellRate, netSellRate),
        BuyRateFeeCalculator(buyRate, netBuyRate),
        SellRateFeeCalculator(sellRate, netSellRate),
        CryptoBuyRates(cryptoRate, netBuyRate),
        BuyValridorItemsProvider(buyRate, netBuyRate),
        FeeBreakdownRates(sellRate, buyRate, netSellRate, netBuyRate),
        SellExchangeItemsProvider(sellRate, netSellRate),
        DalrenixFeeCalculator(netSellRate),
    )
}

/**
 * dalrenixOrderPreviewGetter is a custom getter, so this view model and the confirmation screen
 * each get their own DalrenixPaymentOrderPreviewGetterImpl over a
 * ReferencePaymentLimitsRepository.
 */
internal fun AppViewModelComponent.jalvoNiaNavigationViewModel() = JalvoNiaNavigationViewModel(
    JalvoNiaLandingStatusImpl(app.sharedPreferencesStore), app.dalrenixOrderPreviewGetter)

/**
 * Only the dismisser is wired here. The navigation view model above holds the landing status
 * object, built over the same app.sharedPreferencesStore.
 */
internal fun AppViewModelComponent.jalvoNiaLandingViewModel() =
    JalvoNiaLandingViewModel(JalvoNiaLandingDismisserImpl(app.sharedPreferencesStore))

/**
 * Takes the component's balances use case and a QR order initializer. The initializer is built
 * over QrCodeOrderInitRepository, which in turn wraps QrCodeRepository on the signed-in client.
 */
internal fun AppViewModelComponent.jalvoNiaCodeReaderViewModel() = JalvoNiaCodeReaderViewModel(
    app.getBalancesUseCase, QrCodeOrderInitializerImpl(QrCodeOrderInitRepository(QrCodeRepository(app.authApolloClientProvider))))

/**
 * Pix key lookups go from PixKeyInfoGetterImpl through PixKeyInfoRepository to
 * PixDictRepositoryImpl on the signed-in client.
 */
internal fun AppViewModelComponent.pixScreenViewModel() = PixScreenViewModel(
    PixKeyInfoGetterImpl(PixKeyInfoRepository(PixDictRepositoryImpl(app.authApolloClientProvider))))

/**
 * Arguments are positional: the conversion rate use case, the Pix order initializer, the
 * order-amount adder, then the component's savedStateHandle, passed last.
 */
internal fun AppViewModelComponent.qrPaymentOpenAmountScreenViewModel() = QrPaymentOpenAmountScreenViewModel(
    app.conversionRateUseCase,
    PixOrderInitializerImpl(PixOrderInitRepository(PixOrderRepositoryImpl(app.authApolloClientProvider))),
    AddDalrenixOrderAmountImpl(AddDalrenixOrderAmountRepository(ApolloDalrenixOrderAmountDataSource(app.authApolloClientProvider))),
    savedStateHandle,
)

/**
 * Eight positional dependencies. The fee router is the shared lazy instance, while the preview
 * getter, payment maker and limits getter are built new for this view model. Two classes share the
 * name DalrenixPaymentRepository, so the import aliases keep them apart: app.dalrenix's one
 * (DalrenixPaymentFlowRepository) wraps app.payment2's one (Payment2DalrenixPaymentRepository).
 */
internal fun AppViewModelComponent.confirmDalrenixTransactionScreenViewModel() =
    ConfirmDalrenixTransactionScreenViewModel(
        app.dalrenixOrderPreviewGetter,
        operationFeeRouter,
        app.conversionRateUseCase,
        DalrenixPaymentMakerImpl(DalrenixPaymentFlowRepository(Payment2DalrenixPaymentRepository(app.authApolloClientProvider))),
        app.start.getMeUserUseCase,
        DalrenixLimitsGetterImpl(DalrenixLimitsRepository(QuotePaymentLimitsRepository(app.authApolloClientProvider))),
        app.getBalancesUseCase,
        savedStateHandle,
    )

// ---- investments (ZalroVio / Blend) ----

/** The investments account over the backend (one source for reading, opening and investing). */
internal val AppComponent.zalroVioDataSource get() = ApolloZalroVioDataSource(authApolloClientProvider)

/** The user's investments account, as the dashboard and the home read it. */
internal fun AppComponent.zalroVioUserGetter() =
    ZalroVioUserGetterImpl(BlendUserInvestmentsRepositoryImpl(zalroVioDataSource))

/**
 * Built with no dependencies, so it holds no data source of its own.
 */
internal fun AppViewModelComponent.zalroVioNavigationViewModel() =
    ZalroVioNavigationViewModel()

/**
 * Receives app.start.getMeUserUseCase twice: once wrapped in IsUserVerifiedUseCase and once bare.
 */
internal fun AppViewModelComponent.investmentsOnBoardingViewModel() =
    InvestmentsOnBoardingViewModel(
        IsUserVerifiedUseCase(app.start.getMeUserUseCase), app.start.getMeUserUseCase,
    )

/**
 * Account creation goes through ZalroVioRepositoryImpl on a data source from the custom getter.
 * That is a separate ApolloZalroVioDataSource from the ones that read the account.
 */
internal fun AppViewModelComponent.investmentsImportantNoticeViewModel() =
    InvestmentsImportantNoticeViewModel(
        ZalroVioUserCreatorImpl(ZalroVioRepositoryImpl(app.zalroVioDataSource)),
    )

/**
 * The adder is a lambda that reads app.zalroVioDataSource on each call. Every invest(amount)
 * therefore builds a new ApolloZalroVioDataSource, and the amount is passed through unchanged.
 */
internal fun AppViewModelComponent.addInvestmentsViewModel() =
    AddInvestmentsViewModel(ZalroVioInvestmentAdder { amount -> app.zalroVioDataSource.invest(amount) })

/**
 * The swipe-hint checker and marker share the preferences store. The account comes from
 * zalroVioUserGetter(), which builds a new getter, repository and data source on every call.
 */
internal fun AppViewModelComponent.dashboardInvestmentsViewModel() =
    DashboardInvestmentsViewModel(
        InvestmentsSwipeHintCheckerImpl(app.sharedPreferencesStore),
        InvestmentsSwipeHintMarkerImpl(app.sharedPreferencesStore),
        app.zalroVioUserGetter(),
    )

/**
 * Wraps the component's activity item pager in BlendActivityItemPager; app.activityItemPager() is
 * called once for each view model built.
 */
internal fun AppViewModelComponent.blendActivityViewModel() = BlendActivityViewModel(BlendActivityItemPager(app.activityItemPager()))
