/*
 * Lists five device categories, with OTHER as the last constant.
 */
package app.device;

public enum DeviceType {
    MOBILE,
    TABLET,
    TV,
    DESKTOP,
    OTHER
}
