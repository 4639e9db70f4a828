package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;

import java.util.List;

/**
 * Selection set for addDalrenixOrderAmount. Its Boolean result is non-null. The externalReference
 * argument reads the variable externalReferenceId, so the operation must declare that name.
 */
public final class AddDalrenixOrderAmountSelections {
  public static final AddDalrenixOrderAmountSelections INSTANCE = new AddDalrenixOrderAmountSelections();

  // CompiledField.Builder(name, type) builds a field with build(); arguments() sets its arguments (CompiledArgument.Builder(name, value).build()); CompiledNotNullType makes a type non-null.
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("addDalrenixOrderAmount", new CompiledNotNullType(BooleanType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("amount", new CompiledVariable("amount")).build(), new CompiledArgument.Builder("externalReference", new CompiledVariable("externalReferenceId")).build())).build()
  );

  private AddDalrenixOrderAmountSelections() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
