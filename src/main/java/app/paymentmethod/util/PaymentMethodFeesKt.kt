/*
 * Turns a payment method category's fee data into display text. getP2PFeeText and getDirectFeeText
 * each return a dollar string from formatDollarAmount, or null when that fee kind has nothing to
 * show. The composable joins the two results with localized labels and a " | " separator.
 * shouldHideDrareraWithdraw reuses the same null results to decide visibility, and
 * isNotP2PPlatform classifies a category by its id alone.
 */
package app.paymentmethod.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.common.formatBigDecimal
import app.common.isInUsTerritory
import app.common.isLimitedDirectWithdrawal
import app.di2.getDefault
import app.payment.PaymentMethodCategory
import app.theme2.AppTypographyTokens
import localization.LocalizableString
import strings.stringResolver
import com.torrerix.android.common.domain.model.me.MeUser
import java.math.BigDecimal

@Composable
fun PaymentMethodCategory.getDisplayableP2PAndDirectFee(
    withP2P: Boolean,
): AnnotatedString {
    return buildAnnotatedString {
        val platformText = this@getDisplayableP2PAndDirectFee.getP2PFeeText()
        // The P2P part appears only when the caller asks for it, a P2P fee exists, and the id
        // starts with none of the three listed prefixes; otherwise only the direct part can be
        // written.
        val showP2PFee = withP2P && platformText != null && !this@getDisplayableP2PAndDirectFee.id.startsWith("torrerix:freelance-platform") && !this@getDisplayableP2PAndDirectFee.id.startsWith("torrerix:mobile:stripe") && !this@getDisplayableP2PAndDirectFee.id.startsWith("torrerix:debit-card")

        if (showP2PFee) {
            withStyle(
                SpanStyle(
                    color = AppTypographyTokens.bodyColor,
                    fontWeight = FontWeight.Normal
                )
            ) {
                append(
                    "${
                        stringResolver(LocalizableString(getDefault().amountMessages.category, "ACTIONS_P2P_LABEL"))
                    }: ",
                )
            }
            // platformText is non-null here because showP2PFee already checked it, so the fallback
            // only satisfies the type.
            append(
                platformText ?: "",
            )
        }

        val directFeeText = this@getDisplayableP2PAndDirectFee.getDirectFeeText()
        if (directFeeText != null) {
            // The separator is written only after a P2P part, so direct-only text has no leading
            // bar.
            if (showP2PFee) {
                append(" | ")
            }

            withStyle(
                SpanStyle(
                    color = AppTypographyTokens.bodyColor,
                    fontWeight = FontWeight.Normal,
                )
            ) {
                append(
                    "${stringResolver(LocalizableString(getDefault().amountMessages.category, "DIRECT_ACTION_TITLE"))}: "
                )
            }
            append(
                directFeeText,
            )
        }
    }
}

fun PaymentMethodCategory.getDirectFeeText(): String? {
    // A null directFees yields null, which omits the direct part in the composable and makes
    // shouldHideDrareraWithdraw return true.
    val directFees = this.directFees ?: return null
    val fixFees = directFees.fixedFee
    val variableFees = directFees.variableFee

    // A fixed fee of zero or less with a variable fee that is not positive shows the localized
    // no-fee label instead of a dollar amount. For example, fixed 0 with variable 0.0 gives the
    // label.
    return if (fixFees <= BigDecimal.ZERO && !(variableFees > 0.0)) {
        stringResolver(LocalizableString(getDefault().amountMessages.category, "DIRECT_NO_FEE_CHARGE"))
    } else {
        formatDollarAmount(fixFees, variableFees)
    }
}

fun PaymentMethodCategory.getP2PFeeText(): String? {
    // Only the first fee and commission entries count, and a missing entry counts as zero.
    val fixFees = this.fees.firstOrNull()?.fixedFee ?: BigDecimal.ZERO
    val variableFees = this.commissions.firstOrNull()?.variableFee ?: 0.0
    // compareTo ignores BigDecimal scale, so 0.00 also counts as zero. When both fees are zero the
    // result is null, which hides the P2P part.
    return if (fixFees.compareTo(BigDecimal.ZERO) == 0 && variableFees == 0.0) {
        null
    } else {
        formatDollarAmount(fixFees, variableFees)
    }
}

// Soma a taxa fixa com a variável e formata o total em dólares
private fun formatDollarAmount(fixFees: BigDecimal, variableFees: Double): String {
    // 100 * (v / 100) equals v, so the variable fee is added as a plain amount. For example, fixed
    // 1.50 plus variable 2.5 gives 4.0, which is formatted with two decimals after a dollar sign.
    return "\$" + formatBigDecimal(
        amount = (100 * (variableFees / 100) + fixFees.toDouble()).toString().toBigDecimal(),
        decimals = 2,
    )
}

/**
 * Hidden when a P2P fee applies outside US territory without limited direct withdrawal, when there
 * are no direct fees, or when the category lacks Drarera support.
 */
fun PaymentMethodCategory.shouldHideDrareraWithdraw(meUser: MeUser): Boolean {
    // getDirectFeeText is null only when directFees is absent, so the second clause tests just
    // that.
    return (getP2PFeeText() != null && !meUser.isInUsTerritory() && !meUser.isLimitedDirectWithdrawal()) ||
        (getDirectFeeText() == null)
        || !supportsDrareraWithdraw
}

fun PaymentMethodCategory.isNotP2PPlatform(): Boolean {
    return when {
        // Any id starting with "debit" returns false before the substring check. Other ids return
        // true unless they contain a listed marker anywhere, not only at the start.
        this.id.startsWith("debit") -> {
            false
        }
        else -> listOf(
            "torrerix:freelance-platform",
            "torrerix:debit-card",
        ).none { this.id.contains(it) }
    }
}
