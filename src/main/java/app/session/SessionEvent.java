/*
 * Three singleton session events implement this marker interface: closed, go-to-verification and
 * logout-required. Each has a private constructor and a static INSTANCE. Its equals, hashCode and
 * toString are written so that every instance of a class compares equal and prints a fixed name.
 */
package app.session;

public interface SessionEvent {
  public static final class ClosedEvent implements SessionEvent {
    public static final ClosedEvent INSTANCE = new ClosedEvent();

    private ClosedEvent() {
    }

    /**
     * Returns true for any ClosedEvent, which keeps equals consistent with the constant hashCode
     * below.
     */
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ClosedEvent)) {
        return false;
      }
      ClosedEvent event = (ClosedEvent) other;
      return true;
    }

    public int hashCode() {
      return -456265766;
    }

    public String toString() {
      return "Closed";
    }
  }

  public static final class GoToVerificationEvent implements SessionEvent {
    public static final GoToVerificationEvent INSTANCE = new GoToVerificationEvent();

    private GoToVerificationEvent() {
    }

    /**
     * Identity is checked first, then type; any GoToVerificationEvent counts as equal.
     */
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof GoToVerificationEvent)) {
        return false;
      }
      GoToVerificationEvent event = (GoToVerificationEvent) other;
      return true;
    }

    public int hashCode() {
      return -595732436;
    }

    public String toString() {
      return "GoToVerification";
    }
  }

  public static final class LogOutRequiredEvent implements SessionEvent {
    public static final LogOutRequiredEvent INSTANCE = new LogOutRequiredEvent();

    private LogOutRequiredEvent() {
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof LogOutRequiredEvent)) {
        return false;
      }
      LogOutRequiredEvent event = (LogOutRequiredEvent) other;
      return true;
    }

    /**
     * Fixed hash value, matching an equals that treats every instance of the class alike.
     */
    public int hashCode() {
      return -241310825;
    }

    public String toString() {
      return "LogOutRequired";
    }
  }
}
