/*
 * Describes the "createPaymentMethodInstance" root field, which takes one "params" argument. It
 * reads back a PaymentInstanceType three levels deep: the instance, its version and that version's
 * currency. The static block builds those levels from the inside out, because each outer builder
 * takes the finished inner list. It makes the currency fields, then the version fields that nest
 * them, then the instance fields that nest the version, and last the root field with its
 * arguments. Every level's list is also stored in a private static field, while get__root on
 * INSTANCE returns only the root.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.CatalogsCurrencyType;
import app.schema.IntType;
import app.schema.JsonType;
import app.schema.PaymentInstanceType;
import app.schema.PaymentMethodsVersionSchema;
import app.schema.StringType;
import app.schema.UuidType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CreatePaymentMethodInstanceOperation {
  public static final CreatePaymentMethodInstanceOperation INSTANCE = new CreatePaymentMethodInstanceOperation();

  private static final List<CompiledSelection> __currency;

  private static final List<CompiledSelection> __version;

  private static final List<CompiledSelection> __createPaymentMethodInstance;

  public static final List<CompiledSelection> __root;

  static {
    // The currency "id" is a non-null String and "precision" a non-null Int, while "symbol" may be
    // null.
    List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("symbol", StringType.Companion.getType()).build(), new CompiledField.Builder("precision", new CompiledNotNullType(IntType.Companion.getType())).build());
    __currency = listOf;
    // Inside "version" only "id" is non-null; "maxInstances", the nested "currency" and the JSON
    // "schema" may each be null.
    List<CompiledSelection> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("maxInstances", IntType.Companion.getType()).build(), new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("currency", CatalogsCurrencyType.Companion.getType()).selections(listOf).build(), new CompiledField.Builder("schema", JsonType.Companion.getType()).build());
    __version = listOf2;
    // The instance's "id", "puri", "isThirdPartyInstance" and "isTransient" are non-null, while
    // "alias", "data" and "version" are nullable.
    List<CompiledSelection> listOf3 = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("alias", StringType.Companion.getType()).build(), new CompiledField.Builder("data", JsonType.Companion.getType()).build(), new CompiledField.Builder("puri", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("isThirdPartyInstance", new CompiledNotNullType(BooleanType.Companion.getType())).build(), new CompiledField.Builder("isTransient", new CompiledNotNullType(BooleanType.Companion.getType())).build(), new CompiledField.Builder("version", PaymentMethodsVersionSchema.Companion.getType()).selections(listOf2).build());
    __createPaymentMethodInstance = listOf3;
    // The whole "params" input comes from one variable of that name, and none of its fields is
    // fixed here.
    List<CompiledArgument> listOf4 = CollectionsKt.listOf(new CompiledArgument.Builder("params", new CompiledVariable("params")).build());
    __root = CollectionsKt.listOf(new CompiledField.Builder("createPaymentMethodInstance", PaymentInstanceType.Companion.getType()).arguments(listOf4).selections(listOf3).build());
  }

  private CreatePaymentMethodInstanceOperation() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
