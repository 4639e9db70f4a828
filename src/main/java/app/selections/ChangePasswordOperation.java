/*
 * Holds the Apollo compiled selection set for the "changePassword" root field: three arguments
 * bound to variables of the same names, and a Boolean leaf result with no sub-selection. The
 * static block builds the argument list before the field that wraps it. get__root on the singleton
 * INSTANCE returns that one shared list.
 */
package app.selections;

import app.schema.BooleanType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChangePasswordOperation {
  public static final ChangePasswordOperation INSTANCE = new ChangePasswordOperation();

  public static final List<CompiledSelection> __root;

  static {
    // The arguments are listed in name order, and each value is read from its variable when the
    // operation runs.
    List<CompiledArgument> listOf = CollectionsKt.listOf(new CompiledArgument[] {
          new CompiledArgument.Builder("newPassword", new CompiledVariable("newPassword")).build(),
          new CompiledArgument.Builder("newPasswordConfirmation", new CompiledVariable("newPasswordConfirmation")).build(),
          new CompiledArgument.Builder("password", new CompiledVariable("password")).build()
        });
    __root = CollectionsKt.listOf(new CompiledField.Builder("changePassword", BooleanType.Companion.getType()).arguments(listOf).build());
  }

  private ChangePasswordOperation() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }

  public static final int $stable = 8;
}
