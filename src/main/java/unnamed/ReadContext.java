/*
 * Empty interface, passed to RangedType.readValue as the read context.
 */
package unnamed;

public interface ReadContext {
}
