package unnamed;

import com.drarovan.ramona.core.KeyRef;

/**
 * Supplies the display label for a given key reference.
 */
public interface KeyItem {
    String label(KeyRef key);
}
