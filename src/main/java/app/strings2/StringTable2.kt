/*
 * Holds default English texts as one read-only map from translation key to text, built only when
 * first asked for. getTranslations reads a Kotlin lazy holder whose initializer is the nested
 * TranslationsInitializer object, which builds a list of key-text pairs and turns it into the map.
 * The map is created once, and every later caller gets that same instance, so no state changes
 * after the first successful call. Texts keep braced placeholders such as {amount} or
 * {completed}/{remaining} unfilled, and inline markup such as <strong> stays as plain characters;
 * nothing here substitutes or interprets them.
 */
package app.strings2

/**
 * Default English texts, keyed by translation key.
 */
object StringTable2 {

    /**
     * Returns the whole key-to-text table rather than a single entry, so the caller does the
     * lookup: for example, getTranslations()["HEADER"] yields "Balance". An absent key gives null
     * from Map.get. Keys must match exactly, including case and any dot-separated prefix, so
     * "QR_SCAN" alone finds nothing and only "ANDROID.QR_SCAN" does. The first call anywhere pays
     * the cost of building the table, and every later call returns the cached map at once.
     */
    fun getTranslations(): Map<String, String> {
        // Reading value runs the initializer on first access and returns the stored result
        // afterwards. The holder uses lazy's default synchronized mode, so two threads making the
        // first call together do not both build the table: one runs the initializer while the
        // other waits, then both receive the same map. If the initializer threw, the exception
        // would reach this caller. The next read would then try again, because lazy stores a value
        // only after a successful run.
        return translationsLazy.value
    }

    /**
     * Created when the StringTable2 object itself is initialized, but creating it only stores a
     * reference to the initializer and does not build the map. Declaring it below getTranslations
     * works because the function body runs only after the object's property initializers have
     * completed, and no earlier initializer calls the function. Passing the singleton
     * TranslationsInitializer instead of a lambda works because it implements the function type ()
     * -> Map<String, String> that lazy expects.
     */
    private val translationsLazy = lazy(TranslationsInitializer)

    /**
     * A named singleton that implements the zero-argument function type, so it can be handed
     * directly to lazy. It has no fields of its own, and all its data is built inside invoke, so
     * calling invoke a second time would produce a new, separate map rather than the cached one.
     * It is private, so outside code reaches the texts only through getTranslations and the shared
     * cached map.
     */
    private object TranslationsInitializer : () -> Map<String, String> {
        // Builds and returns a fresh map on every call, because caching is the lazy holder's job
        // and not this method's. The return type matches the function type's result exactly, so
        // the holder stores the map without any cast. Nothing here depends on outside state, so
        // the result is the same whenever it runs.
        override fun invoke(): Map<String, String> {
            // Each entry is a key-to-text Pair, and toMap copies them in list order into an
            // insertion-ordered map, so iterating the result visits keys in the order written
            // here. If a key were listed twice, the later pair would overwrite the earlier one
            // without any error, so adding an entry under an existing key silently replaces that
            // text. A dollar sign followed by a digit, as in "$1,000" or "$25,000", stays plain
            // text because a string template needs a name or a brace after the sign. The escaped
            // \$ sequences also yield plain dollar signs.
            val entries = listOf(
                ("ACCOUNT_STATUS_BANNER_ACTIVE_2FA" to "Enable two-factor authentication (2FA) to protect your wallet from loss of funds."),
                ("ACCOUNT_STATUS_BANNER_ACTIVE_2FA_CTA" to "Enable 2FA"),
                ("ACCOUNT_STATUS_BANNER_ACTIVE_ENHANCED_VERIFIED_DESCRIPTION" to "You are free to transact any amount you need. If you are enjoying our product, you can invite your friends and family to earn some extra rewards. Thank you for using Finvia!"),
                ("ACCOUNT_STATUS_BANNER_ACTIVE_PROFILE_PIC" to "Upload a profile picture to increase your profile strength."),
                ("ACCOUNT_STATUS_BANNER_ACTIVE_PROFILE_PIC_CTA" to "Upload photo"),
                ("ACCOUNT_STATUS_BANNER_ACTIVE_SUBTITLE" to "ACTIVE"),
                ("ACCOUNT_STATUS_BANNER_ACTIVE_UNVERIFIED_COUNTER" to "You’ve added {amountAdded}, you can add {amountLeft} more until you need to verify your account."),
                ("ACCOUNT_STATUS_BANNER_ACTIVE_UNVERIFIED_DESCRIPTION" to "You can receive and withdraw up to $1,000 USDC, after that you’ll need to verify your account to continue transacting."),
                ("ACCOUNT_STATUS_BANNER_ACTIVE_VERIFIED_AMOUNT_TRANSACTED" to "Amount transacted: {amount}"),
                ("ACCOUNT_STATUS_BANNER_ACTIVE_VERIFIED_DESCRIPTION" to "You can transact up to $25,000 USDC before we require an enhanced verification. There’s no action you need to take now."),
                ("ACCOUNT_STATUS_BANNER_COMPLETE_PROFILE_CTA" to "Complete profile"),
                ("ACCOUNT_STATUS_BANNER_COMPLETE_PROFILE_DESCRIPTION" to "Complete your profile to start using Finvia. Click the button below to start the process."),
                ("ACCOUNT_STATUS_BANNER_INVITE_FRIENDS_CTA" to "Invite friends"),
                ("ACCOUNT_STATUS_BANNER_LIMITED_CTA" to "Contact support"),
                ("ACCOUNT_STATUS_BANNER_LIMITED_DESCRIPTION" to "Your Finvia account has been limited. If you think this is a mistake, please reach out to support."),
                ("ACCOUNT_STATUS_BANNER_LIMITED_SUBTITLE" to "LIMITED"),
                ("ACCOUNT_STATUS_BANNER_PARTIAL_CONFIRM_PENDING" to "Confirm email pending, if you haven’t received the email yet, click the button below"),
                ("ACCOUNT_STATUS_BANNER_PARTIAL_DESCRIPTION" to "You currently cannot receive or send funds. Please confirm your email to start using your account."),
                ("ACCOUNT_STATUS_BANNER_PARTIAL_EMAIL_SENT" to "We’ve sent the verification email again, please check your inbox!"),
                ("ACCOUNT_STATUS_BANNER_PARTIAL_RESEND_CTA" to "Resend email"),
                ("ACCOUNT_STATUS_BANNER_PARTIAL_SUBTITLE" to "PARTIAL"),
                ("ACCOUNT_STATUS_BANNER_PENDING_PAYOUT_DESCRIPTION" to "Verify your identity to receive your pending payout of  {amount}. Once you verify, no other action is needed, the funds will be automatically added to your account. Your account is still active, can still add and withdraw funds."),
                ("ACCOUNT_STATUS_BANNER_PENDING_PAYOUT_SUBTITLE" to "VERIFY TO RECEIVE FUNDS"),
                ("ACCOUNT_STATUS_BANNER_PENDING_PAYOUT_TITLE" to "{amount} PENDING PAYOUT"),
                ("ACCOUNT_STATUS_BANNER_TITLE" to "YOUR ACCOUNT STATUS"),
                ("ACCOUNT_STATUS_BANNER_UNVERIFIED_VERIFY_CTA" to "Verify now"),
                ("ACCOUNT_STATUS_BANNER_UNVERIFIED_WARNING_DESCRIPTION" to "You are close to reaching the $1,000 USDC limit for adding funds to your wallet. To prevent any account setbacks, verify your account now, it’s a quick and simple process."),
                ("ACCOUNT_STATUS_BANNER_VERIFICATION_REQUIRED_DESCRIPTION" to "You cannot receive or send funds, please verify your account to continue using Finvia. Any funds received before verifying, will stay pending and will be released after you verify."),
                ("ACCOUNT_STATUS_BANNER_VERIFICATION_REQUIRED_SUBTITLE" to "VERIFICATION REQUIRED"),
                ("ADD_FUNDS" to "Add funds"),
                ("ADD_WITHDRAW" to "Add"),
                ("ADD_WITHDRAW_MEX" to "Withdraw"),
                ("AIRNER_NOTIFICATION_AMOUNT" to "{amount} "),
                ("AIRNER_NOTIFICATION_PRIMARY_BUTTON" to "Complete details"),
                ("AIRNER_NOTIFICATION_SECONDARY_BUTTON" to "Not now"),
                ("AIRNER_NOTIFICATION_TITLE" to "You have received a payment"),
                ("AIRNER_TITLE" to "{userName}, level up your profile!"),
                ("AMBASSADOR_BANNER_DESCRIPTION" to "Make your friends join Finvia and earn funds and benefits"),
                ("AMBASSADOR_BANNER_TITLE" to "Become an ambassador!"),
                ("ANDROID.ADD_WITHDRAW_AT_LINK" to "Add and withdraw funds at finvia.example"),
                ("ANDROID.QR_MY_CODE" to "My code"),
                ("ANDROID.QR_SCAN" to "Scan"),
                ("ANDROID.QR_TITLE" to "Send/Request with QR"),
                ("APP_PROFILE_STRENGTH_UPLOAD_PHOTO_TEXT" to "It's helpful for your peers to identify your account."),
                ("BLEND_BALANCE" to "Manage invested balance"),
                ("BUY_SELL" to "Buy/Sell"),
                ("CASHIER_ONBOARDING_A_SUBTITLE_1" to "Accept requests from other users and help them complete transactions. Receive commissions for each successful transaction!"),
                ("CASHIER_ONBOARDING_A_SUBTITLE_2" to "These are requests where <strong>you send funds to the user </strong> and receive USDC in your Finvia wallet."),
                ("CASHIER_ONBOARDING_A_SUBTITLE_3" to "These are requests where <strong>you receive funds from the user </strong> and send USDC from your Finvia wallet."),
                ("CASHIER_ONBOARDING_A_SUBTITLE_4" to "To accept a request, you should <strong>tap the button in the card.</strong>"),
                ("CASHIER_ONBOARDING_A_SUBTITLE_5" to "To hide a request, you should <strong>tap the top right X in the corner of the card.</strong>"),
                ("CASHIER_ONBOARDING_A_TITLE_1" to "How to accept and hide transactions?"),
                ("CASHIER_ONBOARDING_A_TITLE_2" to "Add funds"),
                ("CASHIER_ONBOARDING_A_TITLE_3" to "Withdraw funds"),
                ("CASHIER_ONBOARDING_A_TITLE_4" to "Accept requests"),
                ("CASHIER_ONBOARDING_B_SUBTITLE" to "We've updated the way you interact and visualize the requests. Now, you can use the button to accept the request or the X to hide it."),
                ("CASHIER_ONBOARDING_B_TITLE" to "Accepting requests is now easier!"),
                ("CREATE_CARD" to "Get card"),
                ("EDUCATIONAL_BOX_CTA" to "View more"),
                ("EDUCATIONAL_BOX_CTA_LINK" to "https://help.finvia.example/en/support/home"),
                ("EDUCATIONAL_BOX_DESCRIPTION_1" to "We connect you to over 500 payment methods so you can add and withdraw funds."),
                ("EDUCATIONAL_BOX_DESCRIPTION_2" to "Add money to your Finvia account and use your digital dollars for whatever you want."),
                ("EDUCATIONAL_BOX_DESCRIPTION_3" to "Instantly and commission-free send receive payments between other Finvia users."),
                ("EDUCATIONAL_BOX_DESCRIPTION_4" to "Withdraw your money instantly through the payment method of your choice."),
                ("EDUCATIONAL_BOX_DESCRIPTION_5" to "Be part of our P2P network by making transactions and earning extra income."),
                ("EDUCATIONAL_BOX_LINK_1" to "https://help.finvia.example/en/support/solutions/articles/47001177590-how-does-finvia-work-"),
                ("EDUCATIONAL_BOX_LINK_2" to "https://help.finvia.example/en/support/solutions/articles/47001185347-how-to-add-deposit-funds-using-the-p2p-network-"),
                ("EDUCATIONAL_BOX_LINK_3" to "https://help.finvia.example/en/support/solutions/articles/47001185353-how-to-sends-funds-in-finvia-internal-"),
                ("EDUCATIONAL_BOX_LINK_4" to "https://help.finvia.example/en/support/solutions/articles/47001198154-how-do-i-directly-non-p2p-withdraw-from-my-finvia-wallet-to-a-bank-"),
                ("EDUCATIONAL_BOX_LINK_5" to "https://help.finvia.example/en/support/solutions/articles/47001193961-how-do-i-become-a-cashier-"),
                ("EDUCATIONAL_BOX_TITLE_1" to "How Finvia works"),
                ("EDUCATIONAL_BOX_TITLE_2" to "Add funds"),
                ("EDUCATIONAL_BOX_TITLE_3" to "Send and receive"),
                ("EDUCATIONAL_BOX_TITLE_4" to "Withdraw funds"),
                ("EDUCATIONAL_BOX_TITLE_5" to "Become a cashier"),
                ("EXCHANGE_RATE_TIMEFRAME" to "Past 24 hours"),
                ("EXCHANGE_RATE_TODAY" to "USDC Today"),
                ("HEADER" to "Balance"),
                ("HEADER_IN_PROGRESS" to "In progress"),
                ("HEADER_RECENT_ACTIVITY" to "Recent"),
                ("HI" to "Hi {name}"),
                ("HIDE_BALANCE" to "Hide Balance"),
                ("INVESTMENT_BALANCE_TITLE" to "Investment Balance"),
                ("INVESTMENT_CURRENT_RATE" to "Earning rate APY"),
                ("INVESTMENT_NO_BALANCE" to "Invest in Defi"),
                ("LINK_ACTIVITY" to "See activity"),
                ("MKT_BANNER_FULLWIDTH_CTA" to "-"),
                ("MKT_BANNER_FULLWIDTH_DESCRIPTION" to "-"),
                ("MKT_BANNER_FULLWIDTH_TITLE" to "-"),
                ("MKT_BANNER_LEFT_CTA" to "Learn more"),
                ("MKT_BANNER_LEFT_CTA_ARG_CARD" to "Start now!"),
                ("MKT_BANNER_LEFT_CTA_CRYPTO" to "www.google.com"),
                ("MKT_BANNER_LEFT_CTA_TARGET" to "https://www.finvia.example/en/community/generate-extra-income/"),
                ("MKT_BANNER_LEFT_CTA_TARGET_ARG_CARD" to "/card"),
                ("MKT_BANNER_LEFT_CTA_TARGET_CRYPTO" to "www.youtube.com"),
                ("MKT_BANNER_LEFT_DESCRIPTION" to "The only place to earn income worldwide, receive payments directly to your Finvia account. Income opportunities range from $1 to $500."),
                ("MKT_BANNER_LEFT_DESCRIPTION_ARG_CARD" to "Pre-order our card and enjoy our benefits. Make purchases or payments online directly with your Finvia funds. We have limited spots available. Don't miss out on yours!"),
                ("MKT_BANNER_LEFT_DESCRIPTION_CRYPTO" to "Test description for banner"),
                ("MKT_BANNER_LEFT_TITLE" to "GENERATE INCOME ON FINVIA"),
                ("MKT_BANNER_LEFT_TITLE_ARG_CARD" to "Get your Finvia prepaid Card!"),
                ("MKT_BANNER_LEFT_TITLE_CRYPTO" to "Test Crypto Banner Title"),
                ("MKT_BANNER_RIGHT_CTA" to "Start now"),
                ("MKT_BANNER_RIGHT_CTA_CRYPTO" to "www.youtube.com"),
                ("MKT_BANNER_RIGHT_CTA_TARGET" to "/invite"),
                ("MKT_BANNER_RIGHT_CTA_TARGET_CRYPTO" to "www.youtube.com"),
                ("MKT_BANNER_RIGHT_CTA_TARGET_MOBILE" to "https://app.finvia.example/invite"),
                ("MKT_BANNER_RIGHT_DESCRIPTION" to "Invite friends, grab quick cash, watch your balance grow with every of your friend’s Finvia transactions and say goodbye to fees on all your adds & withdraws!"),
                ("MKT_BANNER_RIGHT_DESCRIPTION_CRYPTO" to "Test description for banner"),
                ("MKT_BANNER_RIGHT_TITLE" to "INVITE FRIENDS & WIN \$\$\$"),
                ("MKT_BANNER_RIGHT_TITLE_CRYPTO" to "Test Crypto Banner Title"),
                ("NEW__TAG" to "NEW"),
                ("PROFILE_STRENGTH" to "Account setup"),
                ("PROFILE_STRENGTH_ADD_FUNDS_BUTTON_TEXT" to "Add funds"),
                ("PROFILE_STRENGTH_ADD_FUNDS_HEADER" to "Add funds to your wallet"),
                ("PROFILE_STRENGTH_ADD_FUNDS_TEXT" to "Start saving in dollars, send money, and access payment methods all over the world."),
                ("PROFILE_STRENGTH_ANTIPHISHING_CTA" to "Configure code"),
                ("PROFILE_STRENGTH_ANTIPHISHING_HEADER" to "Anti-phishing code"),
                ("PROFILE_STRENGTH_ANTIPHISHING_TEXT" to "It will be included in all email communications, so you know the real Finvia is connecting you."),
                ("PROFILE_STRENGTH_ENABLE_MFA_BUTTON_TEXT" to "Enable 2FA"),
                ("PROFILE_STRENGTH_ENABLE_MFA_HEADER" to "Secure your wallet"),
                ("PROFILE_STRENGTH_ENABLE_MFA_TEXT" to "Enable two-factor authentication (2FA) to protect your wallet from loss of funds."),
                ("PROFILE_STRENGTH_LIMIT_REACHED_TEXT" to "This transaction will take you over the $20,000 monthly volume limit. Until this period resets, your transaction will remain in Pending."),
                ("PROFILE_STRENGTH_PARTIAL_BUTTON_TEXT" to "Complete your profile"),
                ("PROFILE_STRENGTH_PARTIAL_HEADER" to "Confirm email and complete profile"),
                ("PROFILE_STRENGTH_PARTIAL_HEADER_OAUTH" to "Complete profile"),
                ("PROFILE_STRENGTH_PARTIAL_TEXT" to "After confirming your email, you will be prompted to complete your profile"),
                ("PROFILE_STRENGTH_PARTIAL_TEXT_OAUTH" to "After completing your profile you will be able to make transactions"),
                ("PROFILE_STRENGTH_UPLOAD_PHOTO_BUTTON_TEXT" to "Upload photo"),
                ("PROFILE_STRENGTH_UPLOAD_PHOTO_HEADER" to "Upload a profile picture"),
                ("PROFILE_STRENGTH_UPLOAD_PHOTO_TEXT" to "Upload a photo of yourself to uniquely identify your account."),
                ("REFERRALS_AMBASSADOR_CTA" to "Invite friends"),
                ("REFERRALS_AMBASSADOR_DESCRIPTION_TIER" to "Now you earn more for each referral. Keep inviting your friends!"),
                ("REFERRALS_AMBASSADOR_DESCRIPTION_TIERLESS" to "Get 0% fees in your withdrawals"),
                ("REFERRALS_AMBASSADOR_SUPPORT_TIER" to "Next tier: {completed}/{remaining}"),
                ("REFERRALS_AMBASSADOR_SUPPORT_TIERLESS" to "Ambassador: {completed}/{remaining}"),
                ("REFERRALS_AMBASSADOR_SUPPORT_TIER_COMPLETED" to "Referrals completed: {completed}"),
                ("REFERRALS_AMBASSADOR_TITLE_TIER" to "Hello Ambassador!"),
                ("REFERRALS_AMBASSADOR_TITLE_TIERLESS" to "Become an Ambassador"),
                ("REFERRALS_REFERED_ANY_CTA" to "Add or Withdraw funds"),
                ("REFERRALS_REFERED_ANY_SUPPORT" to "Transactions of at least {amount}: {completed}/{remaining}"),
                ("REFERRALS_REFERED_BUY_CTA" to "Add funds"),
                ("REFERRALS_REFERED_BUY_SUPPORT" to "Adds of at least {amount}: {completed}/{remaining}"),
                ("REFERRALS_REFERED_DESCRIPTION" to "Verify and start transacting to earn!"),
                ("REFERRALS_REFERED_DRARERA_DIRECT_ADD_SUPPORT" to "Adds with Drarera of at least {amount}: {completed}/{remaining}"),
                ("REFERRALS_REFERED_PAYMENT_SUPPORT" to "Payments received of at least {amount}: {completed}/{remaining}"),
                ("REFERRALS_REFERED_VALRIDOR_DIRECT_ADD_SUPPORT" to "Adds with Valridor Direct of at least {amount}: {completed}/{remaining}"),
                ("REFERRALS_REFERED_PENDING_TIER_CTA" to "Verify account"),
                ("REFERRALS_REFERED_PENDING_TIER_SUPPORT" to "Verify your account to start earning your rewards!"),
                ("REFERRALS_REFERED_PENDING_VOLUME_SUPPORT" to "Volume transacted: {completed}/{remaining}"),
                ("REFERRALS_REFERED_SELL_CTA" to "Withdraw funds"),
                ("REFERRALS_REFERED_SELL_SUPPORT" to "Withdraws of at least {amount}: {completed}/{remaining}"),
                ("REFERRALS_REFERED_STELLAR_DIRECT_ADD_SUPPORT" to "Adds with Stellar Direct of at least {amount}: {completed}/{remaining}"),
                ("REFERRALS_REFERED_TITLE" to "Claim your reward!"),
                ("SEND_REQUEST" to "Send/Request"),
                ("SHOW_BALANCE" to "Show Balance"),
                ("START_INVESTING_CTA" to "Start investing with BLEND"),
                ("US_USER_ACTIVE_PM" to "Active"),
                ("US_USER_CONFIGURE_NEW_TORRERIX_RECEIVER" to "Configure new Finvia receiver"),
                ("US_USER_CONFIGURE_NEW_BANK_ACCOUNT" to "Configure new bank account"),
                ("US_USER_CONFIGURE_NEW_STABLECOIN" to "Configure new stablecoin"),
                ("US_USER_CONFIRM_EMAIL_CTA" to "Open email"),
                ("US_USER_CONFIRM_PM" to "Confirm payment method"),
                ("US_USER_NO_PM_SELECTED_TITLE" to "Select and configure your payment method to receive payouts from trusted payout partners"),
                ("US_USER_PM_COMING_SOON" to "Coming soon"),
                ("US_USER_PM_SELECTED" to "You’ll receive payments in your {payment_method}:"),
                ("US_USER_PM_SELECTED_TITLE" to "You have selected to receive payouts to {payment method}."),
                ("US_USER_RESEND_DESCRIPTION" to "Receive funds to a verified non-U.S. user."),
                ("US_USER_RESEND_TITLE" to "Non-U.S. Finvia user"),
                ("US_USER_STABLECOINS_DESCRIPTION" to "Receive funds direct to your external stablecoins wallet"),
                ("US_USER_STABLECOINS_TITLE" to "Stablecoins"),
                ("US_USER_TOAST_PM_CONFIGURED" to "Your payment method has been set up"),
                ("US_USER_US_BANK_DESCRIPTION" to "Receive funds directly in your bank"),
                ("US_USER_US_BANK_TITLE" to "US Bank account"),
                ("US_USER_VIRTUAL_CARD_CONFIRMATION" to "You will receive payments in your virtual card"),
                ("US_USER_VIRTUAL_CARD_DESCRIPTION" to "Use it to buy anything, anywhere"),
                ("US_USER_VIRTUAL_CARD_TITLE" to "Virtual Card"),
                ("VIEW_ACTIVITY" to "View activity"),
                ("VIEW_CARDS" to "View cards"),
                ("WELCOME_DISMISS" to "Let's go"),
                ("WELCOME_FREELANCER_HEADER" to "Freelancer payments"),
                ("WELCOME_FREELANCER_TEXT" to "Pay and get paid globally."),
                ("WELCOME_HEADER" to "Welcome to Finvia"),
                ("WELCOME_SEND_MONEY_HEADER" to "Send money"),
                ("WELCOME_SEND_MONEY_TEXT" to "Send and receive money anywhere."),
                ("WELCOME_WALLET_HEADER" to "Your dollar wallet"),
                ("WELCOME_WALLET_TEXT" to "Hold your money or spend it in digital dollars"),
                ("WITHDRAW_FUNDS" to "Withdraw"),
                ("YOUR_BALANCE" to "Your balance"),
            ).toMap()

            // The local is already a Map after toMap, so it is returned as is, and the
            // intermediate list of pairs is no longer referenced once this method returns. Callers
            // receive it typed as a read-only Map. The same instance is shared by every caller
            // through the lazy holder, so treating it as unchanging keeps every reader seeing the
            // same texts. Adding a dollar sign directly before a placeholder, as in $amount or
            // ${amount}, would turn it into a template that fails to compile unless such a name is
            // in scope.
            return entries
        }
    }

}
