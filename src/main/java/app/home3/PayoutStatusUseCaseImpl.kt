/*
 * Turns the user, the pending-payout reason and, when needed, the verification status and
 * automatic payout method into a stream of payout banners. Each new deduplicated triple restarts
 * the work through transformLatest. The work picks one banner flow by priority and forwards it;
 * null means no banner.
 */
package app.home3

import app.cyrotia.PendingCyroTiaRepository
import app.common.isPartialWithdrawal
import app.currency2.Currency
import app.home.header.title
import app.home2.PayoutMethod
import app.home2.PayoutState
import app.home2.PendingCyroTiaReason
import localization.LocalizableString
import app.network3.GetAutomaticPaymentMethodInstanceUseCase
import app.paymentmethod.kind.toPaymentMethodType
import app.user.GetMeUserUseCase
import app.verification.GetVerificationStatusUseCase
import app.verification.domain.WalletVerificationStatus
import app.verification2.VerificationTier
import homeusecase.GetLimitedUserBannerUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class PayoutStatusUseCaseImpl(
  private val getMeUserUseCase: GetMeUserUseCase,
  private val getVerificationStatusUseCase: GetVerificationStatusUseCase,
  private val pendingCyroTiaRepository: PendingCyroTiaRepository,
  private val getAutomaticPaymentMethodInstanceUseCase: GetAutomaticPaymentMethodInstanceUseCase
) : GetLimitedUserBannerUseCase {
  override fun invoke(): Flow<PayoutState?> {
    // A failing reason stream becomes a single null, so user updates alone keep driving banners. A
    // missing security tier counts as 0.
    val userFlows = combine(
      getMeUserUseCase.invoke(),
      pendingCyroTiaRepository.pendingCyroTiaReasons().catch {
        emit(null)
      },
    ) { m, p ->
      Triple(isPartialWithdrawal(m), m.securityTier ?: 0, p)
    }.distinctUntilChanged()

    return userFlows.transformLatest { (isPartialWithdrawal: Boolean, securityTier: Int, pendingCyroTiaReason: PendingCyroTiaReason?) ->
      suspend fun getAutomaticMethodTitle(): LocalizableString? {
        return getAutomaticPaymentMethodInstanceUseCase()
          .catch {
            // ignore errors
          }.map { paymentMethodInstance ->
            val paymentMethod = paymentMethodInstance.toPaymentMethodType()
            if (paymentMethod == PayoutMethod.STABLECOIN) {
              LocalizableString(paymentMethodInstance.paymentMethodCategoryTranslationTag)
            } else {
              paymentMethod?.title
            }
          }.firstOrNull()
      }
      // The first matching branch wins, so a partial withdrawal hides every pending-payout banner.
      val home = when {
        isPartialWithdrawal -> {
          flowOf(PayoutState.VerifyEmailRequired)
        }

        // Once the tier id reaches the verified id, this reason falls through to the
        // unverified-tier check or to null.
        pendingCyroTiaReason?.pendingReason == "US_USER_UNVERIFIED_PENDING" && securityTier < VerificationTier.TIER_VERIFIED.id -> {
          flowOf(PayoutState.PendingPayoutUnverified(Currency.USD.format(pendingCyroTiaReason.netAmount)))
        }

        // Because && short-circuits, the title lookup runs only for this reason. A null title from
        // an error or an absent method selects this banner.
        pendingCyroTiaReason?.pendingReason == "US_USER_UNCONFIGURED_PENDING" && getAutomaticMethodTitle() == null -> {
          flowOf(PayoutState.PendingPayoutUnConfiguredPaymentMethod(Currency.USD.format(pendingCyroTiaReason.netAmount)))
        }

        pendingCyroTiaReason?.pendingReason == "US_USER_VOLUME_LIMIT_PENDING" -> {
          // The lookup runs again here, so this banner may carry a null title.
          flowOf(PayoutState.PendingPayoutVolumeLimit(Currency.USD.format(pendingCyroTiaReason.netAmount), getAutomaticMethodTitle()))
        }

        pendingCyroTiaReason?.pendingReason == "US_USER_ENHANCED_UNVERIFIED_PENDING" && securityTier < VerificationTier.TIER_ENHANCED_VERIFIED.id -> {
          flowOf(PayoutState.PendingPayoutEnhanceVerification(Currency.USD.format(pendingCyroTiaReason.netAmount),  getAutomaticMethodTitle()))
        }

        // Maps live status updates: InReview and Failed differ only in hasFailed, and any other
        // status shows no banner.
        securityTier == VerificationTier.TIER_UNVERIFIED.id -> {
          getVerificationStatusUseCase().map { verificationStatus ->
            when (verificationStatus) {
              is WalletVerificationStatus.InReview -> {
                PayoutState.IdentityVerificationRequired(hasFailed = false)
              }
              is WalletVerificationStatus.Failed -> {
                PayoutState.IdentityVerificationRequired(hasFailed = true)
              }

              else -> null
            }
          }
        }

        else -> {
          // Emitting null clears a banner left from the previous triple.
          flowOf(null)
        }
      }

      // A new triple cancels this forwarding, so a verification-status stream never outlives the
      // triple that chose it.
      emitAll(home)
    }
  }
}
