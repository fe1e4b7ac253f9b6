/*
 * A Runnable subtype with no added members.
 */
package unnamed;

public interface ButtonAction extends Runnable {
}
