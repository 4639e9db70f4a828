/*
 * Tournament actions, each carrying a fixed lowercase string in rawValue; for example,
 * JoinTournament gives join_tournament.
 */
package app.tournament;

public enum TournamentAction {
   ContextChoose("context_choose"),
   JoinTournament("join_tournament");

   private final String rawValue;

   private TournamentAction(String rawValue) {
      this.rawValue = rawValue;
   }

   public final String getRawValue() {
      return this.rawValue;
   }
}
