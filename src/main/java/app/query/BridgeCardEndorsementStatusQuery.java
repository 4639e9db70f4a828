package app.query;

import app.graphql.runtime.Field;
import app.graphql.runtime.OperationData;
import app.schema.StringType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static selection for a single scalar field; the response value is a plain string with no
 * sub-selection.
 */
public final class BridgeCardEndorsementStatusQuery {
    public static final BridgeCardEndorsementStatusQuery INSTANCE = new BridgeCardEndorsementStatusQuery();
    private static final List<OperationData> __root;

    private BridgeCardEndorsementStatusQuery() {
    }

    static {
        Field.FieldBuilder builder = new Field.FieldBuilder("bridgeCardEndorsementStatus", StringType.Companion.getType());
        __root = CollectionsKt.listOf(builder.build());
    }

    public final List<OperationData> get__root() {
        return __root;
    }

}
