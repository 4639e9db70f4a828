package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.graphql.runtime.q_2;
import app.schema.OperationsAbstract;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

/**
 * Selection set for requestOperation. The field is aliased as "operation", so its result is read
 * under that key rather than under requestOperation.
 */
public final class RequestOperationSelections {
  public static final RequestOperationSelections INSTANCE = new RequestOperationSelections();

  // o_2.a_2(name, type) builds a field with c(); a() sets its alias, b() its arguments (m_2.a_2(name, value).a()), e() its sub-selections; q_2.b() makes a type non-null.
  private static final List<CompiledSelection> __requestOperation = CollectionsKt.listOf(
      new CompiledField.Builder("id", q_2.b(UuidType.Companion.getType())).build(),
      new CompiledField.Builder("hash", q_2.b(StringType.Companion.getType())).build()
  );

  /**
   * vip is fixed at Boolean.FALSE instead of being bound to a variable, so callers cannot set it.
   * The other eleven arguments are each bound to a same-named variable.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("requestOperation", OperationsAbstract.Companion.getOperation()).alias("operation").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("amount", new CompiledVariable("amount")).build(), new CompiledArgument.Builder("commissionMultiplier", new CompiledVariable("commissionMultiplier")).build(), new CompiledArgument.Builder("hasTransferFlag", new CompiledVariable("hasTransferFlag")).build(), new CompiledArgument.Builder("localCurrencyAmount", new CompiledVariable("localCurrencyAmount")).build(), new CompiledArgument.Builder("localCurrencyId", new CompiledVariable("localCurrencyId")).build(), new CompiledArgument.Builder("metadata", new CompiledVariable("metadata")).build(), new CompiledArgument.Builder("mfaCode", new CompiledVariable("mfaCode")).build(), new CompiledArgument.Builder("operationType", new CompiledVariable("operationType")).build(), new CompiledArgument.Builder("paymentMethodInstancePuri", new CompiledVariable("paymentMethodInstancePuri")).build(), new CompiledArgument.Builder("quoteHash", new CompiledVariable("quoteHash")).build(), new CompiledArgument.Builder("vip", Boolean.FALSE).build(), new CompiledArgument.Builder("walletCurrencyId", new CompiledVariable("walletCurrencyId")).build())).selections(__requestOperation).build()
  );

  private RequestOperationSelections() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
