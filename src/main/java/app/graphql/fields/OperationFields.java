/*
 * Describes the selections for an operation as a tree of Apollo compiled fields. The root list
 * mixes scalar fields such as status, amounts and timestamps with object fields whose
 * sub-selections live in private lists. The user and second-party entries embed the
 * AnyUserFragment selection and walletCurrency embeds the CurrencyFields selection, so
 * initialising this class initialises those two as well. Everything is built once in the static
 * block and shared.
 */
package app.graphql.fields;


import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.AnyUserSchema;
import app.schema.BigNumberType;
import app.schema.BooleanType;
import app.schema.CatalogsCurrencyType;
import app.schema.DateTimeScalar;
import app.schema.EventOperation;
import app.schema.FloatType;
import app.schema.JsonType;
import app.schema.LimitedStringSchema;
import app.schema.NumbersOperationEventSchema;
import app.schema.OperationsCancelationDataType;
import app.schema.OperationsStatus;
import app.schema.OperationsType;
import app.schema.StringType;
import app.schema.UuidType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class OperationFields {
  /**
   * INSTANCE is created before the static block runs, but get__root reads the static field, so
   * callers outside this class see the finished list.
   */
  public static final OperationFields INSTANCE = new OperationFields();

  public static final List<CompiledSelection> __root;

  private static final List<CompiledSelection> __cancelationData;

  private static final List<CompiledSelection> __walletCurrency;

  private static final List<CompiledSelection> __secondParty;

  private static final List<CompiledSelection> __user;

  private static final List<CompiledSelection> __events;

  private static final List<CompiledSelection> __givenScore;

  static {
    // A single-field list: only the score of the given-score object is requested.
    __givenScore = CollectionsKt.listOf(new CompiledField.Builder("score", FloatType.Companion.getType())
      .build());
    // Each event carries a non-null id and timestamp plus a nullable type and the status it moved
    // to; the enclosing events field wraps the event type in a list type.
    __events = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()))
      .build(), new CompiledField.Builder("createdAt", new CompiledNotNullType(DateTimeScalar.Companion.getType()))
      .build(), new CompiledField.Builder("eventType", StringType.Companion.getType())
      .build(), new CompiledField.Builder("newStatus", OperationsStatus.Companion.getType())
      .build()});
    // The non-null __typename lets the runtime choose the fragment: its selections apply only when
    // the returned type is Auth__OperationUser or Auth__User, the possible types listed for
    // Auth__AnyUser.
    __user = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))
      .build(), new CompiledFragment.Builder("Auth__AnyUser", CollectionsKt.listOf("Auth__OperationUser", "Auth__User"))
      .selections(AnyUserFragment.INSTANCE.get__root())
      .build()});
    // Built the same way as the user selection, so both parties are read with the same
    // AnyUserFragment fields.
    __secondParty = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))
      .build(), new CompiledFragment.Builder("Auth__AnyUser", CollectionsKt.listOf("Auth__OperationUser", "Auth__User"))
      .selections(AnyUserFragment.INSTANCE.get__root())
      .build()});
    // The currency fragment lists only Catalogs__Currency as a possible type, so the currency
    // fields apply whenever __typename reports that type.
    __walletCurrency = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))
      .build(), new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"))
      .selections(CurrencyFields.INSTANCE.get__root())
      .build()});
    // Both cancellation fields use the limited string type and may be null.
    __cancelationData = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("cancelationCode", LimitedStringSchema.Companion.getType())
      .build(), new CompiledField.Builder("cancelationMessage", LimitedStringSchema.Companion.getType())
      .build()});
    // Only id and hash are wrapped as non-null at this level; every other root field, including
    // each object field, may come back null.
    __root = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()))
      .build(), new CompiledField.Builder("status", OperationsStatus.Companion.getType())
      .build(), new CompiledField.Builder("isMine", BooleanType.Companion.getType())
      .build(), new CompiledField.Builder("hash", new CompiledNotNullType(StringType.Companion.getType()))
      .build(), new CompiledField.Builder("isVip", BooleanType.Companion.getType())
      .build(), new CompiledField.Builder("operationType", OperationsType.Companion.getType())
      .build(), new CompiledField.Builder("createdAt", DateTimeScalar.Companion.getType())
      .build(), new CompiledField.Builder("updatedAt", DateTimeScalar.Companion.getType())
      .build(), new CompiledField.Builder("torrerixFee", BigNumberType.Companion.getType())
      .build(), new CompiledField.Builder("netAmount", BigNumberType.Companion.getType())
      .build(), new CompiledField.Builder("grossAmount", BigNumberType.Companion.getType())
      .build(), new CompiledField.Builder("takerCommission", BigNumberType.Companion.getType())
      .build(), new CompiledField.Builder("previousStatus", OperationsStatus.Companion.getType())
      .build(), new CompiledField.Builder("confirmationMessage", LimitedStringSchema.Companion.getType())
      .build(), new CompiledField.Builder("metadata", JsonType.Companion.getType())
      .build(), new CompiledField.Builder("givenScore", NumbersOperationEventSchema.Companion.getType())
      .selections(__givenScore)
      .build(), new CompiledField.Builder("events", new CompiledListType(EventOperation.Companion.getType()))
      .selections(__events)
      .build(), new CompiledField.Builder("user", AnyUserSchema.Companion.getType())
      .selections(__user)
      .build(), new CompiledField.Builder("secondParty", AnyUserSchema.Companion.getType())
      .selections(__secondParty)
      .build(), new CompiledField.Builder("walletCurrency", CatalogsCurrencyType.Companion.getType())
      .selections(__walletCurrency)
      .build(), new CompiledField.Builder("cancelationData", OperationsCancelationDataType.Companion.getType())
      .selections(__cancelationData)
      .build()});
  }

  private OperationFields() {
  }

  /**
   * Returns the shared root tree; the private sub-lists are reachable only through the fields
   * inside it.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
