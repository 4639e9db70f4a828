/*
 * Describes the "completeOperation" root field and its three arguments, "id", "identityValue" and
 * "tags", listed in name order and each read from a variable of the same name. The result has the
 * OperationsStatus type and no fields selected under it. The singleton INSTANCE only exposes the
 * shared __root list through get__root.
 */
package app.selections;

import app.schema.OperationsStatus;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CompleteOperation {
  public static final CompleteOperation INSTANCE = new CompleteOperation();

  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("completeOperation", OperationsStatus.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("id")).build(), new CompiledArgument.Builder("identityValue", new CompiledVariable("identityValue")).build(), new CompiledArgument.Builder("tags", new CompiledVariable("tags")).build())).build());

  private CompleteOperation() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
