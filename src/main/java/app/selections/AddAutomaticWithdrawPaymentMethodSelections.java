/*
 * Holds the fixed selection for addAutomaticWithdrawPaymentMethod: one root field with four
 * arguments, categoryId, email, instancePuri and mfaCode, each bound to an operation variable of
 * the same name. It returns a nullable Boolean with no sub-selections.
 */
package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.schema.BooleanType;

import java.util.List;

public final class AddAutomaticWithdrawPaymentMethodSelections {
  public static final AddAutomaticWithdrawPaymentMethodSelections INSTANCE = new AddAutomaticWithdrawPaymentMethodSelections();

  // CompiledField.Builder(name, type) builds a field with build(); arguments() sets its arguments (CompiledArgument.Builder(name, value).build()).
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("addAutomaticWithdrawPaymentMethod", BooleanType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("categoryId", new CompiledVariable("categoryId")).build(), new CompiledArgument.Builder("email", new CompiledVariable("email")).build(), new CompiledArgument.Builder("instancePuri", new CompiledVariable("instancePuri")).build(), new CompiledArgument.Builder("mfaCode", new CompiledVariable("mfaCode")).build())).build()
  );

  /**
   * Private so INSTANCE stays the only instance; the class holds no per-instance state.
   */
  private AddAutomaticWithdrawPaymentMethodSelections() {
  }

  /**
   * Hands back the static __root list itself, the same object for every caller.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
