/*
 * Describes, for Apollo, the query that lists a country's states: the states root field takes the
 * countryId variable and returns a list whose elements select id, name, two timestamps and a
 * translation tag.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.CatalogStateType;
import app.schema.DateTimeScalar;
import app.schema.IdType;
import app.schema.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class StatesQuery {
  public static final StatesQuery INSTANCE = new StatesQuery();

  /**
   * id, name, createdAt and updatedAt are non-null, with the timestamps typed by DateTimeScalar;
   * only translationTag may be null.
   */
  private static final List<CompiledSelection> __states = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("createdAt", new CompiledNotNullType(DateTimeScalar.Companion.getType())).build(), new CompiledField.Builder("updatedAt", new CompiledNotNullType(DateTimeScalar.Companion.getType())).build(), new CompiledField.Builder("translationTag", StringType.Companion.getType()).build());

  /**
   * Neither the list nor its elements are wrapped in CompiledNotNullType, so both are nullable.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("states", new CompiledListType(CatalogStateType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("countryId", new CompiledVariable("countryId"))
      .build())).selections(__states).build());

  private StatesQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
