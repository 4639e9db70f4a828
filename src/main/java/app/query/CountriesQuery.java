package app.query;

import Wm.y_2;
import Xm.N_2;
import Xm.s_2;
import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.schema.CatalogsCountryType;
import app.schema.FilesFile;
import app.schema.JsonType;
import app.schema.StringType;
import app.schema.UuidType;
import java.util.List;

/**
 * Holds the selection tree for the "countries" query. The constructor is private and empty, so
 * INSTANCE is the only instance, and building it before the lists are assigned is harmless.
 */
public final class CountriesQuery {
    public static final CountriesQuery INSTANCE = new CountriesQuery();

    private static final List<u_2> __countries;

    private static final List<u_2> __root;

    /**
     * Java runs static initializers in textual order, so __image is set before the static block
     * below reads it. Moving this line below the block would leave "image" pointing at null.
     */
    private static final List<u_2> __image = s_2.q(new u_2[]{new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(), new o_2.a_2("urls", JsonType.Companion.getType()).c()});

    static {
        StringType.Companion companion = StringType.Companion;
        __countries = s_2.q(new u_2[]{new o_2.a_2("id", q_2.b(companion.getType())).c(), new o_2.a_2("name", q_2.b(companion.getType())).c(), new o_2.a_2("image", FilesFile.Companion.getType()).e(__image).c(), new o_2.a_2("translationTag", q_2.b(companion.getType())).c(), new o_2.a_2("phoneCode", q_2.b(companion.getType())).c(), new o_2.a_2("phoneRegex", companion.getType()).c()});
        // The "filter" argument is the literal isEnabled = true, not a variable, so callers cannot
        // list disabled countries through this query.
        __root = s_2.e(new o_2.a_2("countries", q_2.a(CatalogsCountryType.Companion.getType())).b(s_2.e(new m_2.a_2("filter", N_2.f(y_2.a("isEnabled", Boolean.TRUE))).a())).e(__countries).c());
    }

    private CountriesQuery() {
    }

    public final List<u_2> get__root() {
        return __root;
    }
}
