package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BigNumberType;
import app.schema.JaltaTorCardResultOperation;
import app.schema.StringType;

import java.util.List;

/**
 * Selection set for makeJaltaTorCard. It has the same shape as the Cynevel card selection: three
 * non-null returned fields, with sourceAmount also passed in as an argument.
 */
public final class MakeJaltaTorCardSelections {
  public static final MakeJaltaTorCardSelections INSTANCE = new MakeJaltaTorCardSelections();

  // CompiledField.Builder(name, type) builds a field with build(); arguments() sets its arguments (CompiledArgument.Builder(name, value).build()), selections() its sub-selections; CompiledNotNullType makes a type non-null.
  private static final List<CompiledSelection> __makeJaltaTorCard = CollectionsKt.listOf(
      new CompiledField.Builder("operationId", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("sourceAmount", new CompiledNotNullType(BigNumberType.Companion.getType())).build(),
      new CompiledField.Builder("userId", new CompiledNotNullType(StringType.Companion.getType())).build()
  );

  /**
   * Arguments are metadata, mfaCode and sourceAmount, each bound to a same-named variable.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("makeJaltaTorCard", JaltaTorCardResultOperation.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("metadata", new CompiledVariable("metadata")).build(), new CompiledArgument.Builder("mfaCode", new CompiledVariable("mfaCode")).build(), new CompiledArgument.Builder("sourceAmount", new CompiledVariable("sourceAmount")).build())).selections(__makeJaltaTorCard).build()
  );

  private MakeJaltaTorCardSelections() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
