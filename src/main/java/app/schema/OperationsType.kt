/*
 * Mirrors the GraphQL enum "Operations__Type" in Kotlin: each constant keeps its schema string in
 * rawValue, the companion's EnumType lists the 40 schema names, and safeValueOf turns a string
 * from a response into a constant. Strings not in the enum map to UNKNOWN__ rather than throwing
 * as the built-in valueOf would, so unexpected values still decode.
 */
package app.schema

import app.graphql.members.*
import app.graphql.runtime.EnumType

/**
 * Each rawValue equals its constant's name; a new constant must also be added to the list in type,
 * or the descriptor will not include it.
 */
public enum class OperationsType(
  public val rawValue: String,
) {
  BUY("BUY"),
  SELL("SELL"),
  SEND("SEND"),
  SEND_REQUEST("SEND_REQUEST"),
  SEND_PENDING("SEND_PENDING"),
  DEBIT_DIRECT_BUY("DEBIT_DIRECT_BUY"),
  DIRECT_BUY("DIRECT_BUY"),
  DIRECT_SELL("DIRECT_SELL"),
  DIRECT_SELL_WYRE_WIRE("DIRECT_SELL_WYRE_WIRE"),
  DIRECT_SELL_DLOCAL("DIRECT_SELL_DLOCAL"),
  VALRIDOR_DIRECT_ADD("VALRIDOR_DIRECT_ADD"),
  STELLAR_DIRECT_ADD("STELLAR_DIRECT_ADD"),
  STELLAR_DIRECT_WITHDRAW("STELLAR_DIRECT_WITHDRAW"),
  DRARERA_DIRECT_ADD("DRARERA_DIRECT_ADD"),
  DRARERA_DIRECT_WITHDRAW("DRARERA_DIRECT_WITHDRAW"),
  VIRTUAL_ACCOUNT_ADD("VIRTUAL_ACCOUNT_ADD"),
  CRYPTO_BUY("CRYPTO_BUY"),
  CRYPTO_SELL("CRYPTO_SELL"),
  CRYPTO_DIRECT_BUY("CRYPTO_DIRECT_BUY"),
  CRYPTO_DIRECT_SELL("CRYPTO_DIRECT_SELL"),
  PAYMENT("PAYMENT"),
  BRIDGE_PAYIN("BRIDGE_PAYIN"),
  ENTERPRISE_PAYOUT("ENTERPRISE_PAYOUT"),
  BRIDGE_PAYOUT("BRIDGE_PAYOUT"),
  PROMOTION_REWARD("PROMOTION_REWARD"),
  REFERRER_REWARD("REFERRER_REWARD"),
  INVITEE_REWARD("INVITEE_REWARD"),
  CARD_PURCHASE("CARD_PURCHASE"),
  CARD_PAYMENT("CARD_PAYMENT"),
  CARD_REFUND("CARD_REFUND"),
  CARD_RELOAD("CARD_RELOAD"),
  CARD_UNLOAD("CARD_UNLOAD"),
  AIRMXN_ADD("AIRMXN_ADD"),
  AIRMXN_WITHDRAW("AIRMXN_WITHDRAW"),
  AIRMXN_TRADE_IN("AIRMXN_TRADE_IN"),
  AIRMXN_TRADE_OUT("AIRMXN_TRADE_OUT"),
  MERGED_PEER_TO_PEER("MERGED_PEER_TO_PEER"),
  FUND_CYNEVEL_CARD("FUND_CYNEVEL_CARD"),
  FUND_BRIDGE_CARD("FUND_BRIDGE_CARD"),
  DALRENIX_PAYMENT("DALRENIX_PAYMENT"),
  /**
   * An enum value that is not statically known to this version of the schema. Used to handle
   * unknown values gracefully instead of crashing.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists every known value in declaration order but leaves out UNKNOWN__, which is not a schema
     * value.
     */
    public val type: EnumType = EnumType("Operations__Type", listOf("BUY", "SELL",
        "SEND", "SEND_REQUEST", "SEND_PENDING", "DEBIT_DIRECT_BUY", "DIRECT_BUY", "DIRECT_SELL",
        "DIRECT_SELL_WYRE_WIRE", "DIRECT_SELL_DLOCAL", "VALRIDOR_DIRECT_ADD", "STELLAR_DIRECT_ADD",
        "STELLAR_DIRECT_WITHDRAW", "DRARERA_DIRECT_ADD", "DRARERA_DIRECT_WITHDRAW",
        "VIRTUAL_ACCOUNT_ADD", "CRYPTO_BUY", "CRYPTO_SELL", "CRYPTO_DIRECT_BUY", "CRYPTO_DIRECT_SELL",
        "PAYMENT", "BRIDGE_PAYIN", "ENTERPRISE_PAYOUT", "BRIDGE_PAYOUT", "PROMOTION_REWARD",
        "REFERRER_REWARD", "INVITEE_REWARD", "CARD_PURCHASE", "CARD_PAYMENT", "CARD_REFUND",
        "CARD_RELOAD", "CARD_UNLOAD", "AIRMXN_ADD", "AIRMXN_WITHDRAW", "AIRMXN_TRADE_IN",
        "AIRMXN_TRADE_OUT", "MERGED_PEER_TO_PEER", "FUND_CYNEVEL_CARD", "FUND_BRIDGE_CARD",
        "DALRENIX_PAYMENT"))

    /**
     * Scans values() in order and compares exactly, case included: "SELL" gives SELL, while "sell"
     * or "" give UNKNOWN__; "UNKNOWN__" itself matches by name with the same result.
     */
    public fun safeValueOf(rawValue: String): OperationsType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
    /**
     * Only delegates to safeValueOf, so the two lookups always agree.
     */
    fun fromRawValue(rawValue: String): OperationsType = safeValueOf(rawValue)
  }
}
