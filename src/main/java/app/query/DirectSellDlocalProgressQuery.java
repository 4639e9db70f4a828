/*
 * Builds the compiled selection tree for a progress lookup on getDirectSellDlocalProgress, keyed
 * by the operationId variable. The result's list of operation errors is the only thing selected
 * from it. The static block builds that list leaf first, and it is exposed through __root and
 * get__root on the INSTANCE singleton.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.ErrorOperation;
import app.schema.IntType;
import app.schema.OperationsDirectSellDlocalProgressResultType;
import app.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DirectSellDlocalProgressQuery {
  public static final DirectSellDlocalProgressQuery INSTANCE = new DirectSellDlocalProgressQuery();

  private static final List<CompiledSelection> __operationErrors;

  private static final List<CompiledSelection> __getDirectSellDlocalProgress;

  public static final List<CompiledSelection> __root;

  private DirectSellDlocalProgressQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }

  static {
    // Within each error only code may be null; errorNumber, httpStatus, description and
    // displayToUser are wrapped in CompiledNotNullType.
    List<CompiledSelection> list = CollectionsKt.listOf(new CompiledField[] { (new CompiledField.Builder("code", StringType.Companion.getType())).build(), (new CompiledField.Builder("errorNumber", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("httpStatus", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("description", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("displayToUser", new CompiledNotNullType(BooleanType.Companion.getType()))).build() });
    __operationErrors = list;
    // CompiledListType has no not-null wrapper here, so the list itself and each error entry may
    // be null. Readers therefore see a missing list and an empty list as distinct cases.
    list = CollectionsKt.listOf((new CompiledField.Builder("operationErrors", new CompiledListType(ErrorOperation.Companion.getType()))).selections(__operationErrors).build());
    __getDirectSellDlocalProgress = list;
    // operationId is passed straight through under the same name as its variable.
    list = CollectionsKt.listOf((new CompiledField.Builder("getDirectSellDlocalProgress", OperationsDirectSellDlocalProgressResultType.Companion.getType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("operationId", (new CompiledVariable("operationId")))).build())).selections(__getDirectSellDlocalProgress).build());
    __root = list;
  }
}
