/*
 * Empty interface serving as a marker type for timer holders.
 */
package unnamed;

public interface TimerHolder {
}
