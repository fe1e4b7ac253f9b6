/*
 * Describes an instrument device by name, vendor and four MPE values.
 */
package unnamed;

public interface InstrumentDevice {
    String getName();

    String getVendor();

    Object getMpeMode();

    Object getMpeEnabled();

    Object getMpeRange();

    Object getMpeSupported();
}
