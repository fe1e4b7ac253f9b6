/*
 * Empty interface naming a time format; TimeFormatImpl implements it.
 */
package unnamed;

public interface TimeFormat {
}
