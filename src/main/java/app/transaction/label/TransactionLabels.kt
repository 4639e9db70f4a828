package app.transaction.label

import app.activity.ActivityItem
import app.di2.getDefault
import app.domain.enums.OperationStatus
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.trade.util.isActiveStatus
import localization.LocalizableString

/**
 * Gets transaction display label based on transaction status and operation type.
 *
 * @return LocalizableString with appropriate transaction label.
 */
fun ActivityItem.toTransactionLabel(): LocalizableString {
    // Three label groups: active statuses show progress wording, canceled, error and
    // fraud-rejected show cancelled wording, and every other status shows completed wording.
    return if (status.isActiveStatus) {
        when (operationType) {
            TransactionType.BUY -> {
                // The same operation reads from the other side for the counterparty: a BUY is an
                // add for its owner and a withdraw for the peer.
                if (isMine) {
                    LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_ADD_CASHIER_PROGRESS")
                } else {
                    LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_WITHDRAW_PEER_PROGRESS")
                }
            }

            // The three direct-add types share one label in every status group, so a new
            // direct-add type must be listed in all three groups.
            TransactionType.VALRIDOR_DIRECT_ADD,
            TransactionType.DRARERA_DIRECT_ADD,
            TransactionType.STELLAR_DIRECT_ADD -> {
                LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_ADD_DIRECT_PROGRESS")
            }

            TransactionType.SELL -> {
                if (isMine) {
                    LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_WITHDRAW_CASHIER_PROGRESS")
                } else {
                    LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_ADD_PEER_PROGRESS")
                }
            }

            TransactionType.DIRECT_SELL_DLOCAL,
            TransactionType.DRARERA_DIRECT_WITHDRAW,
            TransactionType.STELLAR_DIRECT_WITHDRAW -> {
                LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_WITHDRAW_DIRECT_PROGRESS")
            }

            // Unlike the completed group, an active SEND shows one label whatever isMine is.
            TransactionType.SEND -> LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_FUNDS_SEND")

            TransactionType.SEND_REQUEST -> {
                if (isMine) {
                    LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_FUNDS_REQUESTING")
                } else {
                    LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_FUNDS_REQUEST")
                }
            }

            // DALRENIX_PAYMENT labels come from the operations messages rather than the activity
            // messages, in all three groups.
            TransactionType.DALRENIX_PAYMENT -> {
                LocalizableString(getDefault().operationsMessages().category, "TYPE_PAYMENT")
            }

            else -> {
                // Types not matched above fall back to the item's own translation tag.
                LocalizableString(operationTypeTranslationTag)
            }
        }
    }

    else if (status != TransactionStatus.CANCELED && status != TransactionStatus.ERROR && status != TransactionStatus.FRAUD_REJECTED) {
        when (operationType) {
            TransactionType.BUY -> {
                if (isMine) {
                    LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_ADD_CASHIER")
                } else {
                    LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_WITHDRAW_PEER")
                }
            }

            TransactionType.VALRIDOR_DIRECT_ADD,
            TransactionType.STELLAR_DIRECT_ADD,
            TransactionType.DRARERA_DIRECT_ADD -> {
                LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_ADD_DIRECT")
            }

            TransactionType.SELL -> {
                if (isMine) {
                    LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_WITHDRAW_CASHIER")
                } else {
                    LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_ADD_PEER")
                }
            }

            TransactionType.DIRECT_SELL_DLOCAL,
            TransactionType.DRARERA_DIRECT_WITHDRAW,
            TransactionType.STELLAR_DIRECT_WITHDRAW -> {
                LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_WITHDRAW_DIRECT")
            }

            TransactionType.SEND -> {
                if (isMine) {
                    LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_FUNDS_SENT")
                } else {
                    LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_FUNDS_RECEIVED")
                }
            }

            // For a fulfilled request the money moves the other way, so the requester sees
            // "received" and the other side sees "sent".
            TransactionType.SEND_REQUEST -> {
                if (isMine) {
                    LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_FUNDS_RECEIVED")
                } else {
                    LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_FUNDS_SENT")
                }
            }

            // PROMOTION_REWARD has its own label only in the completed group; in the other groups
            // it uses the fallback tag.
            TransactionType.PROMOTION_REWARD -> {
                LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_FUNDS_PROMO")
            }

            TransactionType.DALRENIX_PAYMENT -> {
                LocalizableString(getDefault().operationsMessages().category, "TYPE_PAYMENT")
            }

            else -> {
                LocalizableString(operationTypeTranslationTag)
            }
        }
    }

    else {
        when (operationType) {
            TransactionType.BUY -> {
                if (isMine) {
                    LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_ADD_CASHIER_CANCELLED")
                } else {
                    LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_WITHDRAW_PEER_CANCELLED")
                }
            }

            TransactionType.VALRIDOR_DIRECT_ADD,
            TransactionType.STELLAR_DIRECT_ADD,
            TransactionType.DRARERA_DIRECT_ADD -> {
                LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_ADD_DIRECT_CANCELLED")
            }

            TransactionType.SELL -> {
                if (isMine) {
                    LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_WITHDRAW_CASHIER_CANCELLED")
                } else {
                    LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_ADD_PEER_CANCELLED")
                }
            }

            // FUND_CYNEVEL_CARD and FUND_BRIDGE_CARD get the direct-withdraw wording only when
            // cancelled; in the other groups they use the fallback tag.
            TransactionType.DIRECT_SELL_DLOCAL,
            TransactionType.DRARERA_DIRECT_WITHDRAW,
            TransactionType.STELLAR_DIRECT_WITHDRAW,
            TransactionType.FUND_CYNEVEL_CARD,
            TransactionType.FUND_BRIDGE_CARD -> {
                LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_WITHDRAW_DIRECT_CANCELLED")
            }

            // Cancelled sends and requests reuse the progress labels, with no cancelled wording
            // and no isMine split.
            TransactionType.SEND -> {
                LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_FUNDS_SEND")
            }

            TransactionType.SEND_REQUEST -> {
                LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_FUNDS_REQUEST")
            }

            TransactionType.DALRENIX_PAYMENT -> {
                LocalizableString(getDefault().operationsMessages().category, "TYPE_PAYMENT")
            }

            else -> {
                LocalizableString(operationTypeTranslationTag)
            }
        }
    }
}

/**
 * Gets transaction counterparty name based on operation type and send peer method.
 *
 * @return LocalizableString with counterparty name.
 */
fun ActivityItem.getCounterpartyName(): LocalizableString {
    // Only SEND uses the send method: a username send shows peerUsername and any other send shows
    // peerEmail. Other types show peerName. A missing value becomes an empty string, not null.
    return if (operationType == TransactionType.SEND && sendPeerMethod == "username") {
        LocalizableString(peerUsername ?: "")
    }
    else if (operationType == TransactionType.SEND) {
        LocalizableString(peerEmail ?: "")
    }
    else {
        LocalizableString(peerName ?: "")
    }
}

/**
 * Gets transaction secondary label based on operation type and payment method.
 *
 * @return LocalizableString with secondary label, or null if there is none.
 */
fun ActivityItem.getSecondaryLabel(): LocalizableString? {
    // Order matters: promotion and DALRENIX_PAYMENT checks come before the category tag, so their
    // fixed labels win over any tag the item carries.
    return if (isPromotionReward()) {
        LocalizableString("Northpay")
    }
    else if (isDictPayment()) {
        LocalizableString(getDefault().categoryTreeTracker().section, "TORRERIX_E_TRANSFER_PIX")
    }
    else if (isQrPayment()) {
        LocalizableString(getDefault().paymentsMessages().category, "QR_INTRO_TITLE")
    }
    else if (!paymentMethodCategoryTranslationTag.isNullOrEmpty() && paymentMethodCategoryTranslationTag != "-") {
        LocalizableString(paymentMethodCategoryTranslationTag ?: "")
    }
    else {
        null
    }
}

/**
 * Checks if transaction is a DICT payment.
 *
 * @return Boolean indicating if transaction is DICT payment.
 */
fun ActivityItem.isDictPayment(): Boolean {
    // Both conditions are needed: DICT_KEY counts only on a DALRENIX_PAYMENT.
    return operationType == TransactionType.DALRENIX_PAYMENT && paymentType == OperationStatus.DICT_KEY
}

/**
 * Checks if transaction is a promotion reward.
 *
 * @return Boolean indicating if transaction is promotion reward.
 */
fun ActivityItem.isPromotionReward(): Boolean {
    return operationType == TransactionType.PROMOTION_REWARD
}

/**
 * Checks if transaction is a QR code payment.
 *
 * @return Boolean indicating if transaction is QR code payment.
 */
fun ActivityItem.isQrPayment(): Boolean {
    return operationType == TransactionType.DALRENIX_PAYMENT && paymentType == OperationStatus.QR_CODE
}

/**
 * Checks if transaction has status detail.
 *
 * @return true if [logoUrl] is set.
 */
fun ActivityItem.hasStatusDetail(): Boolean {
    return logoUrl != null
}

/**
 * Checks if transaction has message detail.
 *
 * @return true if [peerId] is neither null nor empty.
 */
fun ActivityItem.hasMessage(): Boolean {
    // An empty peerId counts as no message, the same as null.
    return peerId?.isNotEmpty() == true
}
