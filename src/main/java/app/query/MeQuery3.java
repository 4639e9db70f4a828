/*
 * Lays out, as Apollo compiled selections, the fields fetched for the current user under the
 * nullable me root field: identity and roles, a nested security-hub block and a migration-status
 * block. The two nested lists are built first and attached to __me, which is in turn attached to
 * __root, following the top-to-bottom order of static initialization. No arguments or variables
 * are involved.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.AuthMigrationStatusSchema;
import app.schema.BooleanType;
import app.schema.IntType;
import app.schema.UserType;
import app.schema.SecurityHubUser;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MeQuery3 {
  public static final MeQuery3 INSTANCE = new MeQuery3();

  /**
   * Only id is non-null here; every verification flag and status is nullable, and
   * verificationRequestedAt is read as a plain string rather than a date scalar.
   */
  private static final List<CompiledSelection> __securityHub = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("tierLevel", IntType.Companion.getType()).build(), new CompiledField.Builder("status",
      StringType.Companion.getType()).build(), new CompiledField.Builder("verificationStatus", StringType.Companion.getType()).build(), new CompiledField.Builder("phoneValidated", BooleanType.Companion.getType()).build(), new CompiledField.Builder("watchlistVerified", BooleanType.Companion.getType())
      .build(), new CompiledField.Builder("documentVerified", BooleanType.Companion.getType()).build(), new CompiledField.Builder("facialVerified", BooleanType.Companion.getType()).build(), new CompiledField.Builder("verificationRequestedAt", StringType.Companion.getType())
      .build());

  private static final List<CompiledSelection> __migrationStatus = CollectionsKt.listOf(new CompiledField.Builder("baseMigrationStatus", StringType.Companion.getType()).build(), new CompiledField.Builder("tierMigrationStatus", StringType.Companion.getType()).build(), new CompiledField.Builder("acceptedTerms", BooleanType.Companion.getType())
      .build());

  /**
   * roles is a nullable list whose string elements are also nullable, unlike id and status, which
   * are non-null; securityHub and migrationStatus may themselves be null.
   */
  private static final List<CompiledSelection> __me = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("status", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("roles", new CompiledListType(StringType.Companion.getType()))
      .build(), new CompiledField.Builder("securityHub", SecurityHubUser.Companion.getType()).selections(__securityHub).build(), new CompiledField.Builder("migrationStatus", AuthMigrationStatusSchema.Companion.getType()).selections(__migrationStatus).build());

  /**
   * me is nullable, so the whole user object can be absent from a response.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("me", UserType.Companion.getType()).selections(__me).build());

  private MeQuery3() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
