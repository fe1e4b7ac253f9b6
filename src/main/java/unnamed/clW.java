package unnamed;

/**
 * Abstract base with a name and a number. Subclasses apply a clY parameter and list their yuG
 * values.
 */
public abstract class clW {
    private final String name;
    private final int id;

    protected clW(String name, int id) {
        this.name = name;
        this.id = id;
    }

    protected abstract void apply(clY param);

    public abstract com.drarovan.ramona.core.yuG[] getValues();
}
