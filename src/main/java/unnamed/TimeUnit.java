/*
 * Time units used by TimeFormatImpl: hours, seconds and a remainder constant.
 */
package unnamed;

public enum TimeUnit {
    HOURS,
    SECONDS,
    REMAINDER
}
