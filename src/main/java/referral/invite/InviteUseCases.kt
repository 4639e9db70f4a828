package referral.invite

import app.currency.CurrencyCode
import app.currency2.Currency
import app.currency2.Money
import app.domain.enums.TransactionType
import app.invite.InvitationRequestResponse
import app.invite.InvitationsSentData
import app.invite.data.ReferralSettingsSource
import app.invite.data.RemindInviteeSource
import app.invite.data.SendInvitesSource
import app.invite.data.TotalInviteesSource
import app.user.GetMeUserUseCase
import invite.friends.state.InviteesRewardResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import localization.LocalizableString
import rates.GetRatesCurrencyPairUseCase
import referral.InviteesReward
import strings.resolve
import java.math.BigDecimal

/*
 * The invite-friends flow's use cases (the view models call each by invoke): the user's invite
 * link and the text that shares it, sending invitations by e-mail, reminding an invitee, and the
 * rewards earned from invitees.
 */

/** The user's invite link: [linkTemplate] with the user's username (else e-mail) in place of its %s. */
class GetInviteLinkUseCase(private val getMeUserUseCase: GetMeUserUseCase) {
    suspend operator fun invoke(linkTemplate: String): String {
        val me = getMeUserUseCase().first()
        return linkTemplate.format(me.userName ?: me.email.orEmpty())
    }
}

/** The text that invites a friend: the referral program's offer, with the invite link in it. */
class GetInvitationTextUseCase(
    private val getInviteLinkUseCase: GetInviteLinkUseCase,
    private val referralSettingsSource: ReferralSettingsSource,
) {
    suspend operator fun invoke(linkTemplate: String): InvitationRequestResponse {
        val settings = referralSettingsSource.observeReferralSettings().first()
        val operationType = when (settings.operationType) {
            TransactionType.BUY -> "OPERATION_TYPE_BUY"
            TransactionType.SELL -> "OPERATION_TYPE_SELL"
            else -> "OPERATION_TYPE_ANY"
        }
        val messages = LocalizableString.referralMessages
        return messages.shareContent(
            link = getInviteLinkUseCase(linkTemplate),
            operationType = LocalizableString(messages.namespace, operationType).resolve(),
            operationsGoal = settings.operationsGoal.toString(),
            referrerReward = settings.inviteeReward.toBigDecimal().stripTrailingZeros().toPlainString(),
            count = settings.operationsGoal.toString(),
        ).resolve()
    }
}

/** Sends one invitation to each address, in order; the first that fails ends the sending with its error. */
class SendInvitationsUseCase(private val sendInvitesSource: SendInvitesSource) {
    suspend operator fun invoke(emails: List<String>): InvitationsSentData {
        emails.forEach { sendInvitesSource.sendInvite(it).first() }
    }
}

/** Reminds the invitee of the invitation; true once sent. */
class RemindInviteeUseCase(private val remindInviteeSource: RemindInviteeSource) {
    suspend operator fun invoke(inviteeId: String): Boolean = remindInviteeSource.remindInvitee(inviteeId).first()
}

/**
 * The reward earned from invitees, in the wallet's currency and in the user's local currency (at
 * the current rate; the same amount when the local currency is the dollar or unknown).
 */
class InviteesRewardsUseCase(
    private val totalInviteesSource: TotalInviteesSource,
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getRatesCurrencyPairUseCase: GetRatesCurrencyPairUseCase,
) {
    operator fun invoke(): Flow<InviteesRewardResponse> = totalInviteesSource.observeTotalInvitees().map { total ->
        val amount = BigDecimal.valueOf(total)
        val me = getMeUserUseCase().firstOrNull()
        val localId = me?.localCurrencyId?.takeUnless { it.equals(CurrencyCode.USD.id, ignoreCase = true) }
        val local = localId?.let { Currency(it, me.localCurrencySymbol, me.localCurrencyPrecision ?: 2, me.localTranslationTag, it) }
        val localAmount = local?.let {
            getRatesCurrencyPairUseCase(CurrencyCode.USD.id, it.id, amount.toPlainString()).firstOrNull()?.exchangeAmount?.toBigDecimalOrNull()
        }
        InviteesReward(
            totalRewardInWalletCurrency = Money(amount, Currency.airUsd),
            totalRewardInLocalCurrency = if (local != null && localAmount != null) Money(localAmount, local) else Money(amount, Currency.usd),
        )
    }
}
