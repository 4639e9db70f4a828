/*
 * Selects one nullable string scalar, bridgeCardEndorsementStatus, at the query root; being a
 * leaf, it has no sub-selections, and get__root returns the __root list built once in the static
 * block.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import app.schema.StringType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BridgeCardEndorsementStatusQuery {
    public static final BridgeCardEndorsementStatusQuery INSTANCE = new BridgeCardEndorsementStatusQuery();
    public static final List<CompiledSelection> __root;

    private BridgeCardEndorsementStatusQuery() {
    }

    static {
        CompiledField.Builder builder = new CompiledField.Builder("bridgeCardEndorsementStatus", StringType.Companion.getType());
        __root = CollectionsKt.listOf(builder.build());
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }

}
