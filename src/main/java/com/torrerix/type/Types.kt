package com.torrerix.type

import com.apollographql.apollo.api.ScalarType

/**
 * Operation type (schema enum Operations__Type); a value the app doesn't know reads as UNKNOWN__.
 */
enum class OperationType(val rawValue: String) {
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
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): OperationType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/**
 * Operation status (schema enum Operations__Status); a value the app doesn't know reads as UNKNOWN__.
 */
enum class OperationStatus(val rawValue: String) {
  CREATION_PENDING("CREATION_PENDING"),
  UPDATE_PENDING("UPDATE_PENDING"),
  UNEXISTING("UNEXISTING"),
  ERROR("ERROR"),
  FAILED("FAILED"),
  CREATED("CREATED"),
  ACCEPTED("ACCEPTED"),
  CONFIRMED("CONFIRMED"),
  COMPLETED("COMPLETED"),
  CANCEL_REQUESTED("CANCEL_REQUESTED"),
  CANCELED_DISABLED("CANCELED_DISABLED"),
  CANCELED("CANCELED"),
  MEDIATION("MEDIATION"),
  MEDIATION_SETTLED_MAKER("MEDIATION_SETTLED_MAKER"),
  MEDIATION_SETTLED_TAKER("MEDIATION_SETTLED_TAKER"),
  PENDING("PENDING"),
  FRAUD_APPROVED("FRAUD_APPROVED"),
  FRAUD_REVIEW("FRAUD_REVIEW"),
  FRAUD_REJECTED("FRAUD_REJECTED"),
  QUEUED_BY_SYNAPSE("QUEUED_BY_SYNAPSE"),
  PROCESSING_DEBIT("PROCESSING_DEBIT"),
  PROCESSING_CREDIT("PROCESSING_CREDIT"),
  RETURNED("RETURNED"),
  PENDING_CREATION("PENDING_CREATION"),
  PENDING_COMMIT("PENDING_COMMIT"),
  IN_PROGRESS("IN_PROGRESS"),
  PENDING_MFA("PENDING_MFA"),
  MATCHED("MATCHED"),
  MERGED("MERGED"),
  MEDIATION_SETTLED_BUYER("MEDIATION_SETTLED_BUYER"),
  MEDIATION_SETTLED_SELLER("MEDIATION_SETTLED_SELLER"),
  IN_REVIEW("IN_REVIEW"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): OperationStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/**
 * Account type of a user (schema enum Auth__AccountType); a value the app doesn't know reads as UNKNOWN__.
 */
enum class UserType(val rawValue: String) {
  BUSINESS("business"),
  ENTERPRISE("enterprise"),
  INDIVIDUAL("individual"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): UserType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/**
 * Second-factor method (schema enum Mfa__Method); a value the app doesn't know reads as UNKNOWN__.
 */
enum class MfaMethod(val rawValue: String) {
  ONE_TIME_PASSWORD("ONE_TIME_PASSWORD"),
  SMS("SMS"),
  WHATSAPP("WHATSAPP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): MfaMethod = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/**
 * How the user marked a peer (schema enum Matching__PeerTypes); a value the app doesn't know reads as UNKNOWN__.
 */
enum class PeerStatus(val rawValue: String) {
  BLOCKED("blocked"),
  PREFERRED("preferred"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PeerStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/**
 * The schema's custom scalars as the Apollo Android 2 input writers name them (writeCustom).
 */
enum class CustomType : ScalarType {
  BIGNUMBER {
    override fun typeName(): String = "BigNumber"

    override fun className(): String = "kotlin.Any"
  },

  DATETIME {
    override fun typeName(): String = "DateTime"

    override fun className(): String = "java.util.Date"
  },

  EMAIL {
    override fun typeName(): String = "Email"

    override fun className(): String = "kotlin.String"
  },

  JSON {
    override fun typeName(): String = "JSON"

    override fun className(): String = "org.json.JSONObject"
  },

  LIMITEDSTRING {
    override fun typeName(): String = "LimitedString"

    override fun className(): String = "kotlin.String"
  },

  UUID {
    override fun typeName(): String = "UUID"

    override fun className(): String = "kotlin.String"
  };
}

/** The same scalars under the other name the input types use. */
typealias CustomScalarType = CustomType
