package app.query;

import app.graphql.runtime.Field;
import app.graphql.runtime.Selection;
import app.schema.FloatType;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Selects a single nullable Float with no arguments and no sub-selection, so the result is just a
 * scalar.
 */
public final class TotalInviteesRewardQuery {
  public static final TotalInviteesRewardQuery INSTANCE = new TotalInviteesRewardQuery();

  private static final List<Selection> __root = CollectionsKt.listOf(new Field.FieldBuilder("totalInviteesReward", FloatType.Companion.getType()).build());

  private TotalInviteesRewardQuery() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
