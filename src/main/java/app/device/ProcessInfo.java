/*
 * Immutable value holding one isMainProcess flag, with equality, hash code and text all derived
 * from that flag alone.
 */
package app.device;

public final class ProcessInfo {
    private final boolean isMainProcess;

    public ProcessInfo(boolean isMainProcess) {
        this.isMainProcess = isMainProcess;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal exactly when their flags match, so new ProcessInfo(true) equals
        // any other ProcessInfo(true).
        if (this == other) return true;
        if (!(other instanceof ProcessInfo)) return false;
        ProcessInfo otherObject = (ProcessInfo) other;
        return isMainProcess == otherObject.isMainProcess;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps the hash consistent
        // with equals.
        return java.lang.Boolean.hashCode(isMainProcess);
    }

    @Override
    public String toString() {
        return "ProcessInfo(isMainProcess=" + isMainProcess + ")";
    }
}
