package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.ValridorAccountSchema;
import app.schema.StringType;

import java.util.List;

/**
 * Selection set for valridorConnectAccount. The top-level result is wrapped in CompiledNotNullType, so it is
 * non-null, and it returns only accountId.
 */
public final class ValridorConnectAccountSelections {
  public static final ValridorConnectAccountSelections INSTANCE = new ValridorConnectAccountSelections();

  // CompiledField.Builder(name, type) builds a field with build(); arguments() sets its arguments (CompiledArgument.Builder(name, value).build()), selections() its sub-selections; CompiledNotNullType makes a type non-null.
  private static final List<CompiledSelection> __valridorConnectAccount = CollectionsKt.listOf(
      new CompiledField.Builder("accountId", new CompiledNotNullType(StringType.Companion.getType())).build()
  );

  /**
   * Its single code argument is built with s_2.e, the same builder used here for every one-element
   * list.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("valridorConnectAccount", new CompiledNotNullType(ValridorAccountSchema.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("code", new CompiledVariable("code")).build())).selections(__valridorConnectAccount).build()
  );

  private ValridorConnectAccountSelections() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
