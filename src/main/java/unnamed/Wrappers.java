/*
 * Wraps content in a new plain component and records under the "scroll" key whether scrolling was
 * requested.
 */
package unnamed;

public final class Wrappers {
    private Wrappers() {
    }

    public static Component wrap(Component content, boolean scroll) {
        Component wrapper = new Component();
        wrapper.put("scroll", scroll);
        wrapper.add(content);
        return wrapper;
    }
}
