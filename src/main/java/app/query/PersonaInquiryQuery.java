package app.query;

import Xm.s_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.schema.SecurityHubPersonaInquiry;
import app.schema.StringType;
import java.util.List;

/**
 * Holds the selection tree for the "personaInquiry" query. "__typename" is requested next to the
 * inquiry fields.
 */
public final class PersonaInquiryQuery {
    public static final PersonaInquiryQuery INSTANCE = new PersonaInquiryQuery();

    private static final List<u_2> __personaInquiry;

    private static final List<u_2> __root;

    static {
        StringType.Companion companion = StringType.Companion;
        // Must be assigned before __root reads it on the following line.
        __personaInquiry = s_2.q(new u_2[]{new o_2.a_2("__typename", q_2.b(companion.getType())).c(), new o_2.a_2("inquiryId", companion.getType()).c(), new o_2.a_2("sessionToken", companion.getType()).c()});
        __root = s_2.e(new o_2.a_2("personaInquiry", SecurityHubPersonaInquiry.Companion.getType()).e(__personaInquiry).c());
    }

    private PersonaInquiryQuery() {
    }

    public final List<u_2> get__root() {
        return __root;
    }
}
