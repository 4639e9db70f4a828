/*
 * Describes, as Apollo compiled selections, a currencies query limited to enabled entries, with
 * each currency read through the shared CurrencyFields selections. The static block first builds
 * the per-item selections and stores them in __currencies, then nests them under the root
 * currencies field kept in __root. The filter is a literal, so the query takes no variables and
 * always asks for the same set.
 */
package app.query;

import app.graphql.fields.CurrencyFields;
import app.schema.CatalogsCurrencyType;
import app.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;

public final class CurrenciesQuery {
    public static final CurrenciesQuery INSTANCE = new CurrenciesQuery();
    private static final List<CompiledSelection> __currencies;
    public static final List<CompiledSelection> __root;

    static {
        CompiledSelection[] fields = new CompiledSelection[2];
        CompiledNotNullType type1 = new CompiledNotNullType(StringType.Companion.getType());
        // The non-null __typename comes first so that each returned item states its concrete type,
        // which the response reader uses to match the fragment that follows.
        fields[0] = new CompiledField.Builder("__typename", type1).build();
        // The type condition lists only Catalogs__Currency, the same type as the list elements, so
        // the CurrencyFields selections apply to every item returned.
        CompiledFragment.Builder fragmentBuilder = new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency")).selections(CurrencyFields.INSTANCE.get__root());
        fields[1] = fragmentBuilder.build();
        List<CompiledSelection> selections = CollectionsKt.listOf(fields);
        __currencies = selections;

        CompiledArgument currenciesArg = new CompiledArgument.Builder("filter", MapsKt.mapOf(TuplesKt.to("isEnabled", Boolean.TRUE))).build();
        // Neither the list nor its element type is wrapped in CompiledNotNullType, so a null list
        // and null entries are both accepted.
        CompiledListType type2 = new CompiledListType(CatalogsCurrencyType.Companion.getType());
        List<CompiledSelection> rootFields = CollectionsKt.listOf(new CompiledField.Builder("currencies", type2).arguments(CollectionsKt.listOf(currenciesArg)).selections(selections).build());
        __root = rootFields;
    }

    private CurrenciesQuery() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
