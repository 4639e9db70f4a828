/*
 * Defines the selection for verifyEmail, which passes email and redirectTo from same-named
 * variables and returns a nullable Boolean with no sub-selections.
 */
package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.schema.BooleanType;

import java.util.List;

public final class VerifyEmailSelections {
  /**
   * The only instance, since the constructor is private; all state is static.
   */
  public static final VerifyEmailSelections INSTANCE = new VerifyEmailSelections();

  // CompiledField.Builder(name, type) builds a field with build(); arguments() sets its arguments (CompiledArgument.Builder(name, value).build()).
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("verifyEmail", BooleanType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("email", new CompiledVariable("email")).build(), new CompiledArgument.Builder("redirectTo", new CompiledVariable("redirectTo")).build())).build()
  );

  private VerifyEmailSelections() {
  }

  /**
   * Returns the shared __root list built when the class loads; no new list is made per call.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
