package unnamed;

/**
 * Exposes a TypeFamily and a setting object through two getters.
 */
public interface LabelContext {
    TypeFamily getFamily();

    Object getSetting();
}
