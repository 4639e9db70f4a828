/*
 * Maps payment-type strings onto Kotlin constants through rawValue, turning any unmatched string
 * into UNKNOWN__ instead of throwing.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.EnumType

public enum class DalrenixPaymentsOrderPreviewPaymentType(
  public val rawValue: String,
) {
  QR_CODE("QR_CODE"),
  DICT_KEY("DICT_KEY"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("DalrenixPayments__OrderPeviewPaymentType", listOf("QR_CODE", "DICT_KEY"))

    /**
     * The comparison is exact and case-sensitive, so "DICT_KEY" gives DICT_KEY but "dict_key"
     * gives UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): DalrenixPaymentsOrderPreviewPaymentType {
      for (`value` in values()) {
        if (`value`.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
