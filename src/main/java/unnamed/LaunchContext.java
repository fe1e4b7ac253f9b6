/*
 * Mutable bag of launch state; each context starts with its own session.
 */
package unnamed;

public class LaunchContext {
    public boolean cancelled;
    public LaunchSession session = new LaunchSession();
    public LaunchTask operation;
    public Object target;
    public Object options;
}
