/*
 * Animation holder; both constructors ignore their arguments and keep no state.
 */
package unnamed;

public class Animation {
    public Animation() {
    }

    public Animation(Object clock, Ease ease) {
    }
}
