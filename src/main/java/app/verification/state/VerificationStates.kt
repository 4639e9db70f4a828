package app.verification.state

import app.kyc.model.IdType
import app.kyc.model.InquiryIdAndToken
import app.kyc.model.MaritalStatus
import app.message.handler.LoadResult
import app.verification.domain.WalletVerificationStatus

/** The wallet verification screen: the status and volume it reads, the inquiry it asked for, and its texts. */
data class WalletVerificationActivityState(
    val verificationStatusResponse: LoadResult<WalletVerificationStatus> = LoadResult.Empty,
    val lifeTimeVolumeResponse: LoadResult<Double> = LoadResult.Empty,
    val personaInquiryResponse: LoadResult<InquiryIdAndToken> = LoadResult.Empty,
    val topBarTitle: String = "",
    val title: String = "",
    val actionText: String = "",
    val isCtaVisible: Boolean = false,
    val ctaText: String = "",
)

/** The verification flow's first route, and the status it was chosen by (handed to the wallet screen). */
data class WalletVerificationNavigationState(
    val initialRouteResponse: LoadResult<String> = LoadResult.Empty,
    val walletVerificationStatus: WalletVerificationStatus? = null,
)

/** The high-risk questionnaire: the marital status and, unless single, the partner's names and id. */
data class HighRiskVerificationScreenState(
    val maritalStatus: MaritalStatus = MaritalStatus.SINGLE,
    val firstName: String = "",
    val firstNameError: String = "",
    val lastName: String = "",
    val lastNameError: String = "",
    val idType: IdType = IdType.DNI,
    val idNumber: String = "",
    val idNumberError: String = "",
    val isSubmitButtonEnabled: Boolean = false,
    /** Sent: whether the backend reported an error beside the answers it kept. */
    val submitInformationResponse: LoadResult<Boolean> = LoadResult.Empty,
)
