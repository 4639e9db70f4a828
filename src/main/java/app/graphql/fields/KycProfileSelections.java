/*
 * Compiled selections for one flat object of profile attributes: a creation time, marital and
 * partner details, a risk level, an integer score and the owning user id, with no nested objects.
 */
package app.graphql.fields;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.DateTimeScalar;
import app.schema.IntType;
import app.schema.LimitedStringSchema;
import app.schema.UuidType;


import java.util.List;

/**
 * Object type selections
 */
public final class KycProfileSelections {
    /**
     * Nine fields. userId is the only non-null one, and neither id nor __typename is requested.
     * Six of the string-like fields use LimitedStringSchema rather than the plain string type.
     */
    public static final List<CompiledSelection> __root;

    public static final KycProfileSelections INSTANCE = new KycProfileSelections();

    // Top-level selections
    public final List<CompiledSelection> get__root() {
        return __root;
    }

    private KycProfileSelections() {}

    static {
        __root = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("createdAt", DateTimeScalar.Companion.getType()).build(), new CompiledField.Builder("maritalStatus", LimitedStringSchema.Companion.getType()).build(), new CompiledField.Builder("partnerFirstName", LimitedStringSchema.Companion.getType()).build(), new CompiledField.Builder("partnerLastName", LimitedStringSchema.Companion.getType()).build(), new CompiledField.Builder("partnerId", LimitedStringSchema.Companion.getType()).build(), new CompiledField.Builder("partnerIdType", LimitedStringSchema.Companion.getType()).build(), new CompiledField.Builder("riskLevel", LimitedStringSchema.Companion.getType()).build(), new CompiledField.Builder("score", IntType.Companion.getType()).build(), new CompiledField.Builder("userId", new CompiledNotNullType(UuidType.Companion.getType())).build()});
    }
}
