/*
 * Component whose visible property is connected to the given revealed value, with a duration
 * stored through setDuration.
 */
package unnamed;

public class RevealTransition extends Component {
    private TimeSpan duration;

    public static RevealTransition of(Object revealed) {
        RevealTransition t = new RevealTransition();
        connect(t.visibleProperty(), revealed);
        return t;
    }

    public void setDuration(TimeSpan duration) {
        this.duration = duration;
    }
}
