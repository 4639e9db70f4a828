/*
 * Builds the selection for requestOperation from two static lists: the root field with twelve
 * arguments, and an inner list asking for the non-null id and hash of the result. The field is
 * aliased as operation, so the response returns it under the key operation. The root type comes
 * from OperationsAbstract.Companion.getOperation(), as in acceptOperation, and is not wrapped in
 * CompiledNotNullType, so it may be null.
 */
package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.OperationsAbstract;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

public final class RequestOperationSelections {
  public static final RequestOperationSelections INSTANCE = new RequestOperationSelections();

  // CompiledField.Builder(name, type) builds a field with build(); alias() sets its alias, arguments() its arguments (CompiledArgument.Builder(name, value).build()), selections() its sub-selections; CompiledNotNullType makes a type non-null.
  private static final List<CompiledSelection> __requestOperation = CollectionsKt.listOf(
      new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(),
      new CompiledField.Builder("hash", new CompiledNotNullType(StringType.Companion.getType())).build()
  );

  /**
   * Eleven arguments read same-named variables, but vip is the literal false, so every request
   * built from this selection sends vip false and no variable can change it. The list must stay
   * below __requestOperation because static fields initialize in textual order.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("requestOperation", OperationsAbstract.Companion.getOperation()).alias("operation").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("amount", new CompiledVariable("amount")).build(), new CompiledArgument.Builder("commissionMultiplier", new CompiledVariable("commissionMultiplier")).build(), new CompiledArgument.Builder("hasTransferFlag", new CompiledVariable("hasTransferFlag")).build(), new CompiledArgument.Builder("localCurrencyAmount", new CompiledVariable("localCurrencyAmount")).build(), new CompiledArgument.Builder("localCurrencyId", new CompiledVariable("localCurrencyId")).build(), new CompiledArgument.Builder("metadata", new CompiledVariable("metadata")).build(), new CompiledArgument.Builder("mfaCode", new CompiledVariable("mfaCode")).build(), new CompiledArgument.Builder("operationType", new CompiledVariable("operationType")).build(), new CompiledArgument.Builder("paymentMethodInstancePuri", new CompiledVariable("paymentMethodInstancePuri")).build(), new CompiledArgument.Builder("quoteHash", new CompiledVariable("quoteHash")).build(), new CompiledArgument.Builder("vip", Boolean.FALSE).build(), new CompiledArgument.Builder("walletCurrencyId", new CompiledVariable("walletCurrencyId")).build())).selections(__requestOperation).build()
  );

  private RequestOperationSelections() {
  }

  /**
   * Returns the shared list.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
