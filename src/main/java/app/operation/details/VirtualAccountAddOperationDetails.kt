/*
 * Describes a virtual bank account operation and chooses a euro or US dollar view of it depending
 * on whether paymentRail equals "sepa". That one check drives the currency, the title and display
 * name formatters, and the payment method instance. The instance is built as a properties request
 * from a bank name label followed by either IBAN and BIC labels or account number and routing
 * labels.
 */
package app.operation.details

import app.currency2.Currency
import app.currency2.Money
import app.operations.Operation
import app.operations.OperationPaymentMethodInstance
import app.payment.PaymentMethodLabel
import app.rate.format.formatInvertedRate
import app.rate.format.formatLatestRate
import app.rate.format.formatUsdRate
import app.trade.util.OperationRequests
import app.trade.util.toCompletedAmountOrNull
import app.trade.util.toSettlementAmount
import java.math.BigDecimal

data class VirtualAccountAddOperationDetails(
  override val id: String,
  override val operation: Operation,
  val commissions: BigDecimal,
  override val description: String?,
  val fees: BigDecimal,
  val paymentRail: String?,
  val senderName: String?,
  val senderRoutingNumber: String?,
  val virtualAccount: VirtualAccount?,
) : OperationDetails,
  GrossAmountOperationDetails,
  OperationDetailsBase,
  SenderDetails,
  DescribedDetails,
  RoutedDetails {

  /**
   * Holds both US and euro account coordinates; only one set is read, chosen by isSepa.
   */
  data class VirtualAccount(
    val usaBankAccountNumber: String,
    val usaBankName: String,
    val usaBankRoutingNumber: String,
    val eurBankName: String,
    val eurIban: String,
    val eurBic: String
  )

  fun getTitle(): String? = if (isSepa()) formatLatestRate(this) else this.formatInvertedRate()
  override val grossAmount: Money get() = this.toSettlementAmount()
  override val netAmount: Money? get() = this.toCompletedAmountOrNull()
  /**
   * For example, rail "sepa" gives Currency.eur while a null rail gives Currency.usd; currency
   * returns the same value.
   */
  val sourceCurrency: Currency get() = if (isSepa()) Currency.eur else Currency.usd
  override val currency: Currency? get() = sourceCurrency
  override val displayName: String? get() = if (isSepa()) formatLatestRate(this) else formatUsdRate(this)

  override val paymentMethodInstance: OperationPaymentMethodInstance? get() {
    val paymentMethod = if (isSepa()) {
      "OPERATIONS:EUR_VIRTUAL_ACCOUNT_PAYMENT_METHOD"
    } else {
      "US_BANK_ACCOUNT:US_VIRTUAL_ACCOUNT"
    }

    val name = if (isSepa()) {
      // EUR BANK ACCOUNT PAYMENT METHOD
      this.virtualAccount?.eurBankName.orEmpty()
    } else {
      // USD BANK ACCOUNT PAYMENT METHOD
      this.virtualAccount?.usaBankName.orEmpty()
    }

    // A null virtualAccount still yields labels, each with an empty value through orEmpty, so the
    // request always gets three labels.
    val fields = if (isSepa()) eurBankFields(this.virtualAccount) else usBankFields(this.virtualAccount)

    // The provider id stays "torrerix:bank:usa" even for the SEPA case; only the payment method key
    // changes.
    return OperationRequests.createPropertiesRequest(
      "torrerix:bank:usa",
      paymentMethod,
      listOf(
        PaymentMethodLabel(
          "",
          "1",
          "FORM_FIELDS:BANK_NAME",
          name,
          1
        )
      ) + fields
    )
  }

  /**
   * The match is exact and case-sensitive, so null, "SEPA" or any other rail takes the US dollar
   * branch.
   */
  fun isSepa(): Boolean = paymentRail == "sepa"

  /**
   * Numbered 2 and 3 so they follow the bank name label, which holds 1.
   */
  private fun usBankFields(virtualAccount: VirtualAccount?): List<PaymentMethodLabel> = listOf(
    PaymentMethodLabel(
      "",
      "2",
      "FORM_FIELDS:ACCOUNT_NUMBER",
      virtualAccount?.usaBankAccountNumber.orEmpty(),
      2
    ),
    PaymentMethodLabel(
      "",
      "3",
      "US_BANK_ACCOUNT:US_ACCOUNT_DETAILS_ROUTING_INPUT",
      virtualAccount?.usaBankRoutingNumber.orEmpty(),
      3
    )
  )

  /**
   * Same numbering as the US fields, carrying IBAN and BIC instead.
   */
  private fun eurBankFields(virtualAccount: VirtualAccount?): List<PaymentMethodLabel> = listOf(
    PaymentMethodLabel("", "2", "IBAN", virtualAccount?.eurIban.orEmpty(), 2),
    PaymentMethodLabel("", "3", "BIC_CODE", virtualAccount?.eurBic.orEmpty(), 3)
  )
}
