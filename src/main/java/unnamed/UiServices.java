package unnamed;

public interface UiServices {
    static String getString(String key) {
        return Translations.get(key);
    }
}
