/*
 * Describes the selection for a debitCardUser query with no arguments, returning the user's
 * non-null id plus a nullable authKeyId and status. The static block fills the child list before
 * the root field that embeds it, and get__root returns that root list.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.DebitCardUser;
import app.schema.StringType;
import app.schema.UuidType;
import java.util.List;

public final class DebitCardUserQuery {
    public static final DebitCardUserQuery INSTANCE = new DebitCardUserQuery();

    private static final List<CompiledSelection> __debitCardUser;

    public static final List<CompiledSelection> __root;

    static {
        StringType.Companion companion = StringType.Companion;
        // Only id is wrapped non-null; authKeyId and status both use the StringType companion and
        // may be null.
        __debitCardUser = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("authKeyId", companion.getType()).build(), new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("status", companion.getType()).build()});
        __root = CollectionsKt.listOf(new CompiledField.Builder("debitCardUser", DebitCardUser.Companion.getType()).selections(__debitCardUser).build());
    }

    private DebitCardUserQuery() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
