package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.StringType;

import java.util.List;

/**
 * Selection set for valridorCreateRegistrationLink. It selects one non-null String field with no
 * arguments and no sub-selections.
 */
public final class ValridorCreateRegistrationLinkSelections {
  public static final ValridorCreateRegistrationLinkSelections INSTANCE = new ValridorCreateRegistrationLinkSelections();

  // CompiledField.Builder(name, type).build() builds a field; CompiledNotNullType makes a type non-null.
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("valridorCreateRegistrationLink", new CompiledNotNullType(StringType.Companion.getType())).build()
  );

  private ValridorCreateRegistrationLinkSelections() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
