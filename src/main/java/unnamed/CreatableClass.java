/*
 * Model class with a shared INSTANCE, plus a protected constructor through which subclasses supply
 * a name and id.
 */
package unnamed;

public class CreatableClass extends ModelClass {
    public static final CreatableClass INSTANCE = new CreatableClass();

    private CreatableClass() {
    }

    protected CreatableClass(String name, int id) {
        super(name, id);
    }
}
