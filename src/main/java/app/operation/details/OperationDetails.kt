package app.operation.details

import app.currency2.Currency
import app.currency2.Money
import app.domain.enums.TagPromotion
import app.operations.Benefits
import app.operations.DisplayRate
import app.operations.Operation
import app.operations.OperationPaymentMethodInstance
import app.operations.PeerInformation
import app.operations.RateInfo
import app.operations.TimeToLive
import app.trade.util.selectOperation
import app.trade.util.toOperationAmount
import app.trade.util.toOperationAmountBySide
import java.math.BigDecimal

/*
 * The operation-details model. Each details class holds its [operation]
 * and adds what its type carries; the interfaces below say which parts of the transaction
 * details screen it fills.
 */

/** An operation as its details screen shows it. */
interface OperationDetails {
    val id: String
    val operation: Operation
}

/** The amount that left the payer, fees included. */
interface GrossAmountOperationDetails : OperationDetails {
    val grossAmount: Money?
}

/** The amount that reached the receiver, fees taken. */
interface NetAmountOperationDetails : OperationDetails {
    val netAmount: Money?
}

/** The quoted rate of the operation, formatted ("1 USD = 15 TRY"). */
interface SenderDetails : OperationDetails {
    val description: String?
}

/** The rate at which the net amount was converted, formatted. */
interface RoutedDetails : OperationDetails {
    val displayName: String?
    /** The currency its amounts and fees are in, where the type names one (the fee sheet formats in it). */
    val currency: Currency? get() = null
}

/** A conversion through a provider: both amounts and both rates. */
interface OperationDetailsBase : GrossAmountOperationDetails, NetAmountOperationDetails, SenderDetails, RoutedDetails

/** The payment method the current user paid or was paid with. */
interface DescribedDetails : OperationDetails {
    val paymentMethodInstance: OperationPaymentMethodInstance?
}

/** The merchant paid. */
interface MerchantDetails : OperationDetails {
    val merchantName: String?
    val merchantId: String?
}

/** The blockchain transaction that settled the operation. */
interface BlockchainOperationDetails : OperationDetails {
    val blockchainTxId: String?
    /** The currency its fees are in, and the fees its type carries (the fee sheet lists them); null where the type has none. */
    val currency: Currency? get() = null
    val commissionsAmount: BigDecimal? get() = null
    val directFees: BigDecimal? get() = null
}

/** A crypto add or withdraw through the Drarera provider. */
interface ExternalOperationDetails : BlockchainOperationDetails {
    val commissions: BigDecimal
    val destCurrency: Currency?
    val destNetAmount: BigDecimal
    val drareraFee: BigDecimal
    val drareraId: String?
    val paymentMethod: String?
    val sourceCurrency: Currency?
    val sourceGrossAmount: BigDecimal
    val walletAddress: String?
    val defaultCurrency: Currency?
    val txLabel: String?
    val blockchainTxLabel: String?
    val operationName: String
}

/**
 * A peer-to-peer buy or sell of balance against a cashier: its gross and net are the viewer's side's, each in its own
 * currency, and the payment method is the viewer's own.
 */
interface OperationDetails2 : GrossAmountOperationDetails, NetAmountOperationDetails, DescribedDetails {
    override val grossAmount: Money? get() = toOperationAmount()
    override val netAmount: Money? get() = toOperationAmountBySide()
    override val paymentMethodInstance: OperationPaymentMethodInstance? get() = selectOperation()
    val currency: Currency?
    val rate: BigDecimal?
    val rateInfo: RateInfo?
    val benefits: Benefits?
    val displayRate: DisplayRate?
    val makerPaymentMethod: OperationPaymentMethodInstance?
    val takerPaymentMethod: OperationPaymentMethodInstance?
    val timeToLive: TimeToLive?
    val peerInformation: PeerInformation?
    val isC2C: Boolean
    val tagPromotion: TagPromotion?
    val waitingForC2C: Boolean
}
