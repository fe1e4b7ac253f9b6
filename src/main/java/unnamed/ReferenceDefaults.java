/*
 * Fixed default strings: template version "1", a reserved value and the id "local".
 */
package unnamed;

public class ReferenceDefaults {
    public static String getTemplateVersion() {
        return "1";
    }

    public static String getReserved() {
        return "";
    }

    public static String getId() {
        return "local";
    }
}
