/*
 * Describes the "changeUsername" root field as an Apollo compiled selection. It has one "username"
 * argument taken from the variable of the same name, and a Boolean result with nothing selected
 * under it.
 */
package app.selections;

import app.schema.BooleanType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChangeUsernameOperation {
  public static final ChangeUsernameOperation INSTANCE = new ChangeUsernameOperation();

  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("changeUsername", BooleanType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("username", new CompiledVariable("username")).build())).build());

  public static final int $stable;

  private ChangeUsernameOperation() {
  }

  /**
   * Returns the static list itself rather than a copy, so every caller shares one instance and
   * must not change it.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }

  static {
    $stable = 8;
  }
}
