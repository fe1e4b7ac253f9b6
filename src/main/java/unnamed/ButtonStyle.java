/*
 * Button style contract with factories that return named Style instances.
 */
package unnamed;

public interface ButtonStyle {
    static ButtonStyle create() {
        return new Style("button");
    }

    static ButtonStyle standard() {
        return new Style("standard");
    }
}
