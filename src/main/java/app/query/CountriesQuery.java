/*
 * Describes the selection tree for a countries query that asks only for enabled countries and
 * reads each country's identity, phone data and image. __image is set by its field initializer,
 * which Java runs before the static block because it appears earlier in the text, so __countries
 * can reference it. __root then wraps __countries, and get__root returns it.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.CatalogsCountryType;
import app.schema.FilesFile;
import app.schema.JsonType;
import app.schema.StringType;
import app.schema.UuidType;
import java.util.List;

public final class CountriesQuery {
    public static final CountriesQuery INSTANCE = new CountriesQuery();

    private static final List<CompiledSelection> __countries;

    public static final List<CompiledSelection> __root;

    /**
     * Image selection: id is non-null, while urls is a nullable JSON scalar.
     */
    private static final List<CompiledSelection> __image = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("urls", JsonType.Companion.getType()).build()});

    static {
        StringType.Companion companion = StringType.Companion;
        // Every country field except phoneRegex and image is non-null; image is nullable and
        // expands into the __image list built above.
        __countries = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("id", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("name", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("image", FilesFile.Companion.getType()).selections(__image).build(), new CompiledField.Builder("translationTag", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("phoneCode", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("phoneRegex", companion.getType()).build()});
        // The filter argument is a literal map of isEnabled to true rather than a variable, so
        // callers cannot change it. The field's type is a list of country objects, and the list
        // itself has no non-null wrapper.
        __root = CollectionsKt.listOf(new CompiledField.Builder("countries", new CompiledListType(CatalogsCountryType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("filter", MapsKt.mapOf(TuplesKt.to("isEnabled", Boolean.TRUE))).build())).selections(__countries).build());
    }

    private CountriesQuery() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
