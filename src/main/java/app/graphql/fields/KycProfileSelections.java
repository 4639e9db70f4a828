package app.graphql.fields;

import app.graphql.runtime.Field;
import app.graphql.runtime.OperationData;
import app.graphql.runtime.Types;
import app.schema.DateTimeScalar;
import app.schema.IntType;
import app.schema.LimitedStringSchema;
import app.schema.UuidType;

import collections.Lists;

import java.util.List;

/**
 * Object type selections
 */
public final class KycProfileSelections {
    /**
     * Flat KYC profile selection. Only userId is non-null, and most text fields use
     * LimitedStringSchema rather than StringType.
     */
    private static final List<OperationData> __root;

    public static final KycProfileSelections INSTANCE = new KycProfileSelections();

    // Top-level selections
    public final List<OperationData> get__root() {
        return __root;
    }

    private KycProfileSelections() {}

    static {
        // No __typename is selected here, unlike most other selections in this package.
        __root = Lists.listOf(new Field[]{new Field.FieldBuilder("createdAt", DateTimeScalar.Companion.getType()).build(), new Field.FieldBuilder("maritalStatus", LimitedStringSchema.Companion.getType()).build(), new Field.FieldBuilder("partnerFirstName", LimitedStringSchema.Companion.getType()).build(), new Field.FieldBuilder("partnerLastName", LimitedStringSchema.Companion.getType()).build(), new Field.FieldBuilder("partnerId", LimitedStringSchema.Companion.getType()).build(), new Field.FieldBuilder("partnerIdType", LimitedStringSchema.Companion.getType()).build(), new Field.FieldBuilder("riskLevel", LimitedStringSchema.Companion.getType()).build(), new Field.FieldBuilder("score", IntType.Companion.getType()).build(), new Field.FieldBuilder("userId", Types.notNull(UuidType.Companion.getType())).build()});
    }
}
