/*
 * Defines the selection for c2cPromoteRegularMatch, with one argument, id, taken from the id
 * variable, and a nullable Boolean result. Because the field is aliased as operation, the response
 * carries the result under the key operation rather than c2cPromoteRegularMatch.
 */
package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.schema.BooleanType;

import java.util.List;

public final class C2cPromoteRegularMatchSelections {
  public static final C2cPromoteRegularMatchSelections INSTANCE = new C2cPromoteRegularMatchSelections();

  // CompiledField.Builder(name, type) builds a field with build(); alias() sets its alias, arguments() its arguments (CompiledArgument.Builder(name, value).build()).
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("c2cPromoteRegularMatch", BooleanType.Companion.getType()).alias("operation").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("id")).build())).build()
  );

  private C2cPromoteRegularMatchSelections() {
  }

  /**
   * Returns the static __root list, the same object on each call.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
