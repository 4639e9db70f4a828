/*
 * Enumerates collector outcome codes, each bound to a fixed string that toString returns instead
 * of the constant name.
 */
package device.diagnostics;

enum CollectorStatus {
    SERVICE_UNAVAILABLE("NOT_AVAILABLE"),
    INSTANT_APP_SERVICE_UNAVAILABLE("NOT_AVAILABLE_INSTANT_APP"),
    UNEXPECTED("UNEXPECTED"),
    SKIPPED("SKIPPED"),
    PERMISSION_DENIED("PERMISSION_DENIED"),
    LOCATION_COLLECTOR_UNAVAILABLE(
            "LOCATION_COLLECTOR_UNAVAILABLE"
    ),
    ADDRESS_FIELD_UNAVAILABLE("ADDRESS_FIELD_UNAVAILABLE"),
    LOCATION_SERVICES_DISABLED("LOCATION_SERVICES_DISABLED"),
    TIME_OUT("TIME_OUT");

    private final String name;
    CollectorStatus(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // For example, SERVICE_UNAVAILABLE prints as "NOT_AVAILABLE".
        return name;
    }
}
