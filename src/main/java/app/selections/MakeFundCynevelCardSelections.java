package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BigNumberType;
import app.schema.FundCynevelCardResultOperation;
import app.schema.StringType;

import java.util.List;

/**
 * Selection set for makeFundCynevelCard. sourceAmount is both an argument and a returned field, and
 * the returned field is non-null BigNumber. All three returned fields are non-null.
 */
public final class MakeFundCynevelCardSelections {
  public static final MakeFundCynevelCardSelections INSTANCE = new MakeFundCynevelCardSelections();

  // CompiledField.Builder(name, type) builds a field with build(); arguments() sets its arguments (CompiledArgument.Builder(name, value).build()), selections() its sub-selections; CompiledNotNullType makes a type non-null.
  private static final List<CompiledSelection> __makeFundCynevelCard = CollectionsKt.listOf(
      new CompiledField.Builder("operationId", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("sourceAmount", new CompiledNotNullType(BigNumberType.Companion.getType())).build(),
      new CompiledField.Builder("userId", new CompiledNotNullType(StringType.Companion.getType())).build()
  );

  /**
   * Arguments are metadata, mfaCode and sourceAmount, each bound to a same-named variable.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("makeFundCynevelCard", FundCynevelCardResultOperation.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("metadata", new CompiledVariable("metadata")).build(), new CompiledArgument.Builder("mfaCode", new CompiledVariable("mfaCode")).build(), new CompiledArgument.Builder("sourceAmount", new CompiledVariable("sourceAmount")).build())).selections(__makeFundCynevelCard).build()
  );

  private MakeFundCynevelCardSelections() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
