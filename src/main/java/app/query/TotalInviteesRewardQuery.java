/*
 * Describes a query with a single nullable float root field, totalInviteesReward, that takes no
 * arguments and has no sub-selections.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import app.schema.FloatType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TotalInviteesRewardQuery {
  public static final TotalInviteesRewardQuery INSTANCE = new TotalInviteesRewardQuery();

  /**
   * A scalar leaf, so no selections or arguments are attached to the field.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("totalInviteesReward", FloatType.Companion.getType()).build());

  private TotalInviteesRewardQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
