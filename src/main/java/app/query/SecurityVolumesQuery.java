/*
 * Selects one number, the lifetime volume, by walking from me to securityHub to volumes. Every
 * level in that chain is nullable, so the value is missing if any link is null. The query takes no
 * arguments or variables.
 */
package app.query;

import app.schema.FloatType;
import app.schema.SecurityHubUser;
import app.schema.SecurityHubUserVolumes;
import app.schema.UserType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SecurityVolumesQuery {
    public static final SecurityVolumesQuery INSTANCE = new SecurityVolumesQuery();
    /**
     * lifetime is a nullable Float.
     */
    private static final List<CompiledSelection> __volumes = CollectionsKt.listOf(new CompiledField.Builder("lifetime", FloatType.Companion.getType()).build());
    private static final List<CompiledSelection> __securityHub = CollectionsKt.listOf(new CompiledField.Builder("volumes", SecurityHubUserVolumes.Companion.getType()).selections(__volumes).build());
    private static final List<CompiledSelection> __me = CollectionsKt.listOf(new CompiledField.Builder("securityHub", SecurityHubUser.Companion.getType()).selections(__securityHub).build());
    /**
     * The root me field is nullable, so a null user ends the chain before securityHub is reached.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("me", UserType.Companion.getType()).selections(__me).build());

    private SecurityVolumesQuery() {
    }

    /**
     * Returns the shared static list.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
