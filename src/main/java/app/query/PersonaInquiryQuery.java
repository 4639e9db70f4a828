/*
 * Describes a query with no arguments that reads personaInquiry and returns its __typename plus a
 * nullable inquiryId and sessionToken. The static block builds that field list before the root
 * field that embeds it, and get__root returns the root list.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.SecurityHubPersonaInquiry;
import app.schema.StringType;
import java.util.List;

public final class PersonaInquiryQuery {
    public static final PersonaInquiryQuery INSTANCE = new PersonaInquiryQuery();

    private static final List<CompiledSelection> __personaInquiry;

    public static final List<CompiledSelection> __root;

    static {
        StringType.Companion companion = StringType.Companion;
        // Only __typename is wrapped non-null; inquiryId and sessionToken may come back null.
        __personaInquiry = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("inquiryId", companion.getType()).build(), new CompiledField.Builder("sessionToken", companion.getType()).build()});
        __root = CollectionsKt.listOf(new CompiledField.Builder("personaInquiry", SecurityHubPersonaInquiry.Companion.getType()).selections(__personaInquiry).build());
    }

    private PersonaInquiryQuery() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
