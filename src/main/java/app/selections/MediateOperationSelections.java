/*
 * Defines the selection for mediateOperation, which shares cancelOperation's OperationsStatus
 * result type and its cancelationCode and id arguments but takes tags in place of
 * cancelationMessage. Every argument is bound to a variable of the same name, and the result has
 * no sub-selections and no CompiledNotNullType wrapper, so it may be null.
 */
package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.schema.OperationsStatus;

import java.util.List;

public final class MediateOperationSelections {
  public static final MediateOperationSelections INSTANCE = new MediateOperationSelections();

  // CompiledField.Builder(name, type) builds a field with build(); arguments() sets its arguments (CompiledArgument.Builder(name, value).build()).
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("mediateOperation", OperationsStatus.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("cancelationCode", new CompiledVariable("cancelationCode")).build(), new CompiledArgument.Builder("id", new CompiledVariable("id")).build(), new CompiledArgument.Builder("tags", new CompiledVariable("tags")).build())).build()
  );

  private MediateOperationSelections() {
  }

  /**
   * Returns the static __root list.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
