/*
 * Holds a one-field selection whose root is the nullable Boolean isAppSupported, with no nested
 * selections; get__root returns it.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.schema.BooleanType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IsAppSupportedQuery {
    public static final IsAppSupportedQuery INSTANCE = new IsAppSupportedQuery();
    public static final List<CompiledSelection> __root;
    public static final int $stable = 8;

    private IsAppSupportedQuery() {
    }

    static {
        // The build argument reads the variable of the same name, so each request supplies its own
        // value rather than a fixed literal.
        List<CompiledSelection> list = CollectionsKt.listOf(new CompiledField.Builder("isAppSupported", BooleanType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("build", new CompiledVariable("build")).build())).build());
        __root = list;
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
