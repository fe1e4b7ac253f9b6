package unnamed;

public class Controller {
    private final java.util.Map<String, Object> settings = new java.util.HashMap<>();

    private final Object[] parts;

    public Controller(Object... parts) {
        this.parts = parts;
    }

    public static Controller create(Object... parts) {
        return new Controller(parts);
    }

    public void setName(Object value) {
        settings.put("name", value);
    }

    public void setNameBinding(Object value) {
        settings.put("nameBinding", value);
    }

    public void setNameObject(Object value) {
        settings.put("nameObject", value);
    }

    public void setVendor(Object value) {
        settings.put("vendor", value);
    }

    public void setVendorBinding(Object value) {
        settings.put("vendorBinding", value);
    }

    public void setVendorName(Object value) {
        settings.put("vendorName", value);
    }

    public void setVendorObject(Object value) {
        settings.put("vendorObject", value);
    }
}
