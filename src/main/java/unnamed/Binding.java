/*
 * Node built from parts whose cell name is the text it currently shows.
 */
package unnamed;

public class Binding extends AbstractNode {
    public static Binding create(Object... parts) {
        return new Binding().with(parts);
    }

    public String getCellName() {
        return getShownText();
    }
}
