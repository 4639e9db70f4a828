/*
 * Defines the selection for cancelPurchase: a nullable Boolean result with one argument, id, whose
 * value comes from the variable cancelPurchaseId rather than id, so the operation must declare
 * that name.
 */
package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.schema.BooleanType;

import java.util.List;

public final class CancelPurchaseSelections {
  public static final CancelPurchaseSelections INSTANCE = new CancelPurchaseSelections();

  // CompiledField.Builder(name, type) builds a field with build(); arguments() sets its arguments (CompiledArgument.Builder(name, value).build()).
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("cancelPurchase", BooleanType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("cancelPurchaseId")).build())).build()
  );

  /**
   * Private so INSTANCE remains the only instance.
   */
  private CancelPurchaseSelections() {
  }

  /**
   * Returns the static __root field directly, the same object on every call.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
