/*
 * Device description exposing a name, a vendor and a layout.
 */
package unnamed;

public interface NativeDevice {
    String getName();

    String getVendor();

    DeviceLayout getLayout();
}
