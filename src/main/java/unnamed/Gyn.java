package unnamed;

/**
 * Declares Kgj, which returns an EHf.
 */
interface Gyn {
    EHf Kgj();
}
