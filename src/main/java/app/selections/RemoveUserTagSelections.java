/*
 * Defines the selection for removeUserTag, which takes one argument, tag, from a same-named
 * variable and returns a nullable Boolean. It mirrors tagUser with only the field name changed.
 */
package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.schema.BooleanType;

import java.util.List;

public final class RemoveUserTagSelections {
  public static final RemoveUserTagSelections INSTANCE = new RemoveUserTagSelections();

  // CompiledField.Builder(name, type) builds a field with build(); arguments() sets its arguments (CompiledArgument.Builder(name, value).build()).
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("removeUserTag", BooleanType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("tag", new CompiledVariable("tag")).build())).build()
  );

  /**
   * Private so INSTANCE stays the only instance.
   */
  private RemoveUserTagSelections() {
  }

  /**
   * Returns the static __root list itself, shared by all callers.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
