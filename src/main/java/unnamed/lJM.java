/*
 * Chain of accessors from an entry, to its location, and then to an Ekb.
 */
package unnamed;

public interface lJM {
    Entry Hgn();

    interface Entry {
        Location qSq();
    }

    interface Location {
        com.drarovan.base.io.Ekb qSq();
    }
}
