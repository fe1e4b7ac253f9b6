/*
 * Empty marker interface, used as the format type in atK.
 */
package unnamed;

public interface oat {
}
