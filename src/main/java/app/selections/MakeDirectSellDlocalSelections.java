package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.DirectSellDlocalResultOperation;
import app.schema.StringType;

import java.util.List;

/**
 * Selection set for makeDirectSellDlocal. Both returned fields are wrapped in CompiledNotNullType, so they are
 * non-null, while the top-level result is nullable.
 */
public final class MakeDirectSellDlocalSelections {
  public static final MakeDirectSellDlocalSelections INSTANCE = new MakeDirectSellDlocalSelections();

  // CompiledField.Builder(name, type) builds a field with build(); arguments() sets its arguments (CompiledArgument.Builder(name, value).build()), selections() its sub-selections; CompiledNotNullType makes a type non-null.
  private static final List<CompiledSelection> __makeDirectSellDlocal = CollectionsKt.listOf(
      new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("operationId", new CompiledNotNullType(StringType.Companion.getType())).build()
  );

  /**
   * Four arguments, each bound to a variable of the same name.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("makeDirectSellDlocal", DirectSellDlocalResultOperation.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("amount", new CompiledVariable("amount")).build(), new CompiledArgument.Builder("metadata", new CompiledVariable("metadata")).build(), new CompiledArgument.Builder("mfaCode", new CompiledVariable("mfaCode")).build(), new CompiledArgument.Builder("paymentMethodInstancePuri", new CompiledVariable("paymentMethodInstancePuri")).build())).selections(__makeDirectSellDlocal).build()
  );

  private MakeDirectSellDlocalSelections() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
