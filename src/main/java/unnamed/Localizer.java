package unnamed;

public class Localizer {
    public static String lookup(String key) {
        return Translations.lookup(key);
    }
}
