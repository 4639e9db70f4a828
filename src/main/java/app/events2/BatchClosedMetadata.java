/*
 * Immutable value that records a closed event batch: the time it was last used in milliseconds,
 * whether a new batch was forced, and its event count. equals, hashCode and toString all use these
 * three fields, so two instances with equal fields act as the same map key.
 */
package app.events2;

public final class BatchClosedMetadata {
   private final long eventsCount;
   private final boolean forcedNew;
   private final long lastTimeWasUsedInMs;

   /**
    * The parameter order differs from the field declaration order: last-used time comes first,
    * then forcedNew, then the count.
    */
   public BatchClosedMetadata(long lastTimeWasUsedInMs, boolean forcedNew, long eventsCount) {
      this.lastTimeWasUsedInMs = lastTimeWasUsedInMs;
      this.forcedNew = forcedNew;
      this.eventsCount = eventsCount;
   }

   public final long getEventsCount() {
      return this.eventsCount;
   }

   public final boolean getForcedNew() {
      return this.forcedNew;
   }

   public final long getLastTimeWasUsedInMs() {
      return this.lastTimeWasUsedInMs;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BatchClosedMetadata)) {
         return false;
      } else {
         BatchClosedMetadata metadata = (BatchClosedMetadata)other;
         if (this.lastTimeWasUsedInMs != metadata.lastTimeWasUsedInMs) {
            return false;
         } else if (this.forcedNew != metadata.forcedNew) {
            return false;
         } else {
            return this.eventsCount == metadata.eventsCount;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields with multiplier 31 in the same order that equals compares them.
      return (Long.hashCode(this.lastTimeWasUsedInMs) * 31 + Boolean.hashCode(this.forcedNew)) * 31 + Long.hashCode(this.eventsCount);
   }

   @Override
   public String toString() {
      return "BatchClosedMetadata(lastTimeWasUsedInMs=" + this.lastTimeWasUsedInMs + ", forcedNew=" + this.forcedNew + ", eventsCount=" + this.eventsCount + ")";
   }
}
