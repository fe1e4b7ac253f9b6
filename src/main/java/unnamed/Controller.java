/*
 * Node describing a controller. The name is read from the "name" setting, the vendor is held in a
 * plain field, and the binding and object variants are stored as settings under their own keys.
 */
package unnamed;

public class Controller extends AbstractNode {
    String vendorName;

    public static Controller create(Object... parts) {
        return new Controller().with(parts);
    }

    public String getName() {
        Object name = settings.get("name");
        return name == null ? null : String.valueOf(name);
    }

    public String getVendor() {
        return vendorName;
    }

    public void setVendor(Object value) {
        // A non-null value is stored as its String.valueOf text, so setVendorName behaves exactly
        // like setVendor.
        vendorName = value == null ? null : String.valueOf(value);
    }

    public void setNameBinding(Object value) {
        put("nameBinding", value);
    }

    public void setNameObject(Object value) {
        put("nameObject", value);
    }

    public void setVendorBinding(Object value) {
        put("vendorBinding", value);
    }

    public void setVendorName(Object value) {
        setVendor(value);
    }

    public void setVendorObject(Object value) {
        put("vendorObject", value);
    }
}
