package app.query;

import app.graphql.runtime.Argument;
import app.graphql.runtime.Field;
import app.graphql.runtime.FieldTypes;
import app.graphql.runtime.Selection;
import app.graphql.runtime.Variable;
import app.schema.CatalogStateType;
import app.schema.DateTimeScalar;
import app.schema.IdType;
import app.schema.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Selection tree for the states of one country.
 */
public final class StatesQuery {
  public static final StatesQuery INSTANCE = new StatesQuery();

  /**
   * id, name, createdAt and updatedAt are non-null. Only translationTag can be missing.
   */
  private static final List<Selection> __states = CollectionsKt.listOf(new Field.FieldBuilder("id", FieldTypes.notNull(IdType.Companion.getType())).build(), new Field.FieldBuilder("name", FieldTypes.notNull(StringType.Companion.getType())).build(), new Field.FieldBuilder("createdAt", FieldTypes.notNull(DateTimeScalar.Companion.getType())).build(), new Field.FieldBuilder("updatedAt", FieldTypes.notNull(DateTimeScalar.Companion.getType())).build(), new Field.FieldBuilder("translationTag", StringType.Companion.getType()).build());

  /**
   * The countryId argument comes from a variable. The returned list is nullable.
   */
  private static final List<Selection> __root = CollectionsKt.listOf(new Field.FieldBuilder("states", FieldTypes.list(CatalogStateType.Companion.getType())).arguments(CollectionsKt.listOf(new Argument.ArgumentBuilder("countryId", new Variable("countryId"))
      .build())).selections(__states).build());

  private StatesQuery() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
