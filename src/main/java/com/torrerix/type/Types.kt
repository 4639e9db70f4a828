package com.torrerix.type

import com.apollographql.apollo.api.ScalarType

/** Operation type (schema enum Operations__Type). */
typealias OperationType = app.schema.OperationsType

/** Operation status (schema enum Operations__Status). */
typealias OperationStatus = app.schema.OperationsStatus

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

/** Second-factor method (schema enum Mfa__Method). */
typealias MfaMethod = app.schema.MfaMethod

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
