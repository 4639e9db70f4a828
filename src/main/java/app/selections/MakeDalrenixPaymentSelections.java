/*
 * Builds the selection for makeDalrenixPayment from two static lists: the inner one asks for
 * operationId, and the root field passes four arguments and attaches that inner list. The root
 * result type is not wrapped in CompiledNotNullType, so the whole result may be null even though
 * operationId inside it may not.
 */
package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.OperationsDalrenixPaymentResultType;
import app.schema.StringType;

import java.util.List;

/**
 * Selection set for makeDalrenixPayment. It returns only a non-null operationId.
 */
public final class MakeDalrenixPaymentSelections {
  public static final MakeDalrenixPaymentSelections INSTANCE = new MakeDalrenixPaymentSelections();

  // CompiledField.Builder(name, type) builds a field with build(); arguments() sets its arguments (CompiledArgument.Builder(name, value).build()), selections() its sub-selections; CompiledNotNullType makes a type non-null.
  private static final List<CompiledSelection> __makeDalrenixPayment = CollectionsKt.listOf(
      new CompiledField.Builder("operationId", new CompiledNotNullType(StringType.Companion.getType())).build()
  );

  /**
   * The externalReference argument reads the variable externalRefernceId, so the operation must
   * declare exactly that name; the other three arguments use variables named like the argument.
   * This list must stay below __makeDalrenixPayment, since static fields are set in textual order.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("makeDalrenixPayment", OperationsDalrenixPaymentResultType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("externalReference", new CompiledVariable("externalRefernceId")).build(), new CompiledArgument.Builder("metadata", new CompiledVariable("metadata")).build(), new CompiledArgument.Builder("mfaCode", new CompiledVariable("mfaCode")).build(), new CompiledArgument.Builder("quoteHash", new CompiledVariable("quoteHash")).build())).selections(__makeDalrenixPayment).build()
  );

  private MakeDalrenixPaymentSelections() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
