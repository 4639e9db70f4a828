/*
 * Describes the selections for checking a Stellar direct withdraw's progress. The
 * getStellarDirectWithdrawProgress field takes the operationId variable and selects only a list of
 * operation errors. The error list is declared before the result's list, which uses it, and that
 * list is declared before __root.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import app.schema.BooleanType;
import app.schema.ErrorOperation;
import app.schema.OperationsStellarDirectWithdrawProgressResult;
import app.schema.StringType;

import java.util.List;

public final class StellarDirectWithdrawProgressQuery {
  public static final StellarDirectWithdrawProgressQuery INSTANCE = new StellarDirectWithdrawProgressQuery();

  /**
   * Inside each error, all three fields are non-null; the list itself and the result object
   * holding it are both nullable.
   */
  private static final List<CompiledSelection> __operationErrors = CollectionsKt.listOf(new CompiledField[] {
      new CompiledField.Builder("errorNumber", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("description", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("displayToUser", new CompiledNotNullType(BooleanType.Companion.getType())).build()
  });

  private static final List<CompiledSelection> __getStellarDirectWithdrawProgress = CollectionsKt.listOf(new CompiledField.Builder("operationErrors", new CompiledListType(ErrorOperation.Companion.getType())).selections(__operationErrors).build());

  /**
   * operationId is a variable whose value is read by name from the operation's variables at
   * execution.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("getStellarDirectWithdrawProgress", OperationsStellarDirectWithdrawProgressResult.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("operationId", new CompiledVariable("operationId")).build())).selections(__getStellarDirectWithdrawProgress).build());

  private StellarDirectWithdrawProgressQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
