/*
 * Tracing hooks that do nothing: getSectionId always returns -1, and the begin, end, mark and log
 * calls all have empty bodies.
 */
package app.util.pool;

public abstract class TraceSectionsKt {
    public static final int getSectionId(String name) {
        return -1;
    }

    public static final void beginSection(String sectionName) {
    }

    public static final void logMessage(String format, Object arg0, Object arg1) {
    }

    public static final void logMessageWithArgs(String format, Object arg0, Object arg1, Object arg2) {
    }

    public static final void endSection() {
    }

    public static final void markSection(String sectionName, int id) {
    }
}
