/*
 * Compiled selections for an object carrying raw JSON data, a category id, a third-party flag and
 * a nested version. The version nests its image and category, and the category nests a parent that
 * selects only id, translationTag and __typename, so the chain stops after two category levels.
 * Lists are assigned from the innermost outward, because each selections call stores the list
 * value present when it runs.
 */
package app.graphql.fields;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.CategoryType;
import app.schema.FilesFile;
import app.schema.JsonType;
import app.schema.PaymentMethodsVersionSchema;
import app.schema.StringType;
import app.schema.UuidType;


import java.util.List;

/**
 * Object type selections
 */
public final class CatalogVersionSelections {
    /**
     * Six root fields. id, categoryId, isThirdPartyInstance and __typename are non-null, while
     * data and version may be null.
     */
    public static final List<CompiledSelection> __root;

    private static final List<CompiledSelection> __version;

    private static final List<CompiledSelection> __image;

    private static final List<CompiledSelection> __category;

    private static final List<CompiledSelection> __parent;

    public static final CatalogVersionSelections INSTANCE = new CatalogVersionSelections();

    // Top-level selections
    public final List<CompiledSelection> get__root() {
        return __root;
    }

    private CatalogVersionSelections() {}

    static {
        // The image and parent lists come first because they nest nothing. This image field takes
        // no transformations argument.
        __image = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("urls", JsonType.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        __parent = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("translationTag", StringType.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        // Must follow __parent. Both category and parent use CategoryType, but parent requests no
        // parent of its own.
        __category = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("translationTag", StringType.Companion.getType()).build(), new CompiledField.Builder("parent", CategoryType.Companion.getType()).selections(__parent).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        // restrictions is a nullable list of nullable strings, since neither the list nor its
        // element type is wrapped in CompiledNotNullType.
        __version = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("restrictions", new CompiledListType(StringType.Companion.getType())).build(), new CompiledField.Builder("image", FilesFile.Companion.getType()).selections(__image).build(), new CompiledField.Builder("category", CategoryType.Companion.getType()).selections(__category).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        __root = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("data", JsonType.Companion.getType()).build(), new CompiledField.Builder("categoryId", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("isThirdPartyInstance", new CompiledNotNullType(BooleanType.Companion.getType())).build(), new CompiledField.Builder("version", PaymentMethodsVersionSchema.Companion.getType()).selections(__version).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
    }

    public static final int $stable = 8;
}
