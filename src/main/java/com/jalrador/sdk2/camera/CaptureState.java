/*
 * Models the states of a capture session as a closed set of types. Idle, Opening, Open and
 * Recording are stateless singletons that are compared by identity, while Closed records whether a
 * recording was cut off and is compared by value.
 */
package com.jalrador.sdk2.camera;

public interface CaptureState {
  final class Idle implements CaptureState {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }
  }

  final class Opening implements CaptureState {
    public static final Opening INSTANCE = new Opening();

    private Opening() {
    }
  }

  final class Open implements CaptureState {
    public static final Open INSTANCE = new Open();

    private Open() {
    }
  }

  final class Recording implements CaptureState {
    public static final Recording INSTANCE = new Recording();

    private Recording() {
    }
  }

  final class Closed implements CaptureState {
    private final boolean wasRecordingInterrupted;

    public Closed(boolean wasRecordingInterrupted) {
      this.wasRecordingInterrupted = wasRecordingInterrupted;
    }

    public final boolean getWasRecordingInterrupted() {
      return wasRecordingInterrupted;
    }

    /**
     * Two Closed instances are equal when their flags match, so Closed(true) equals any other
     * Closed(true) but not Closed(false); hashCode is built from the same flag to stay consistent
     * with equals.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Closed)) return false;
      Closed closed = (Closed) o;
      return wasRecordingInterrupted == closed.wasRecordingInterrupted;
    }

    @Override
    public int hashCode() {
      return Boolean.hashCode(wasRecordingInterrupted);
    }

    @Override
    public String toString() {
      return "Closed(wasRecordingInterrupted=" + wasRecordingInterrupted + ")";
    }
  }
}
