package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.graphql.runtime.q_2;
import app.schema.BooleanType;

import java.util.List;

/**
 * Selection set for addDalrenixOrderAmount. Its Boolean result is non-null. The externalReference
 * argument reads the variable externalReferenceId, so the operation must declare that name.
 */
public final class AddDalrenixOrderAmountSelections {
  public static final AddDalrenixOrderAmountSelections INSTANCE = new AddDalrenixOrderAmountSelections();

  // o_2.a_2(name, type) builds a field with c(); b() sets its arguments (m_2.a_2(name, value).a()); q_2.b() makes a type non-null.
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("addDalrenixOrderAmount", q_2.b(BooleanType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("amount", new CompiledVariable("amount")).build(), new CompiledArgument.Builder("externalReference", new CompiledVariable("externalReferenceId")).build())).build()
  );

  private AddDalrenixOrderAmountSelections() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
