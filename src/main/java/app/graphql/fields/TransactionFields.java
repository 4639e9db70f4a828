/*
 * Lists the fields read for a transaction as a single flat Apollo selection with no nested
 * objects. It covers identifiers, timestamps, amounts, balances, status and type with their
 * translation tags, payment method categories, and details of the peer. Id, hash, both timestamps,
 * userId, the four amounts, isMine, isOpen, operation type, status and both of their tags are
 * wrapped as non-null. The balances, category data, every peer field, sendPeerMethod, logoUrl and
 * paymentType may be null.
 */
package app.graphql.fields;


import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.BooleanType;
import app.schema.DateTimeScalar;
import app.schema.EmailType;
import app.schema.OperationsStatus;
import app.schema.OperationsType;
import app.schema.StringType;
import app.schema.URLType;
import app.schema.UuidType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TransactionFields {
  /**
   * The private constructor keeps other code from creating more instances, and get__root on this
   * instance returns the same list as the public static field.
   */
  public static final TransactionFields INSTANCE = new TransactionFields();

  /**
   * Assigned once in the static block and never reassigned, so every reader shares one list.
   */
  public static final List<CompiledSelection> __root;

  static {
    // The four amount fields are non-null strings here, whereas ExchangeRateFields reads
    // fundsToReceive and fundsToSend as nullable big numbers. Peer data uses specific scalar
    // types: the avatar is a URL, the email uses the email type, the id is a UUID and verification
    // is a boolean.
    __root = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()))
      .build(), new CompiledField.Builder("hash", new CompiledNotNullType(StringType.Companion.getType()))
      .build(), new CompiledField.Builder("createdAt", new CompiledNotNullType(DateTimeScalar.Companion.getType()))
      .build(), new CompiledField.Builder("updatedAt", new CompiledNotNullType(DateTimeScalar.Companion.getType()))
      .build(), new CompiledField.Builder("userId", new CompiledNotNullType(UuidType.Companion.getType()))
      .build(), new CompiledField.Builder("fundsToReceive", new CompiledNotNullType(StringType.Companion.getType()))
      .build(), new CompiledField.Builder("fundsToSend", new CompiledNotNullType(StringType.Companion.getType()))
      .build(), new CompiledField.Builder("localAmount", new CompiledNotNullType(StringType.Companion.getType()))
      .build(), new CompiledField.Builder("walletAmount", new CompiledNotNullType(StringType.Companion.getType()))
      .build(), new CompiledField.Builder("sourceCurrencyBalance", StringType.Companion.getType())
      .build(), new CompiledField.Builder("destCurrencyBalance", StringType.Companion.getType())
      .build(), new CompiledField.Builder("isMine", new CompiledNotNullType(BooleanType.Companion.getType()))
      .build(), new CompiledField.Builder("isOpen", new CompiledNotNullType(BooleanType.Companion.getType()))
      .build(), new CompiledField.Builder("operationType", new CompiledNotNullType(OperationsType.Companion.getType()))
      .build(), new CompiledField.Builder("operationTypeTranslationTag", new CompiledNotNullType(StringType.Companion.getType()))
      .build(), new CompiledField.Builder("status", new CompiledNotNullType(OperationsStatus.Companion.getType()))
      .build(), new CompiledField.Builder("statusTranslationTag", new CompiledNotNullType(StringType.Companion.getType()))
      .build(), new CompiledField.Builder("paymentMethodCategoryId", StringType.Companion.getType())
      .build(), new CompiledField.Builder("paymentMethodCategoryTranslationTag", StringType.Companion.getType())
      .build(), new CompiledField.Builder("peerPaymentMethodCategoryId", StringType.Companion.getType())
      .build(), new CompiledField.Builder("peerPaymentMethodCategoryTranslationTag", StringType.Companion.getType())
      .build(), new CompiledField.Builder("peerAvatarUrl", URLType.Companion.getType())
      .build(), new CompiledField.Builder("peerEmail", EmailType.Companion.getType())
      .build(), new CompiledField.Builder("peerId", UuidType.Companion.getType())
      .build(), new CompiledField.Builder("peerName", StringType.Companion.getType())
      .build(), new CompiledField.Builder("peerUsername", StringType.Companion.getType())
      .build(), new CompiledField.Builder("peerVerified", BooleanType.Companion.getType())
      .build(), new CompiledField.Builder("sendPeerMethod", StringType.Companion.getType())
      .build(), new CompiledField.Builder("logoUrl", URLType.Companion.getType())
      .build(), new CompiledField.Builder("paymentType", StringType.Companion.getType())
      .build()});
  }

  private TransactionFields() {
  }

  /**
   * Returns the static list itself rather than a copy.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
