/*
 * One selectable option with a name, a value and a hidden flag.
 */
package unnamed;

public interface Option {
    String getName();

    Object getValue();

    boolean isHidden();
}
