package unnamed;

/**
 * Implements Gyn by returning the same EHf, created with the object, on every call.
 */
class HIi implements Gyn {
    private final EHf features = new EHf();

    HIi(String name) {
    }

    @Override
    public EHf Kgj() {
        return features;
    }
}
