/*
 * Singleton that remembers the last playback info and scrolls a viewport to its position.
 */
package unnamed;

public class FollowManager {
    private static final FollowManager INSTANCE = new FollowManager();
    private PlaybackInfo lastFollowed;

    public static FollowManager get() {
        return INSTANCE;
    }

    public void follow(double previousPosition, boolean jumpedBack, PlaybackInfo info, TimelineViewport viewport) {
        lastFollowed = info;
        // Scrolls only when info and viewport are both non-null and playback either jumped back or
        // moved forward. With a previous position of 4.0, a position of 6.0 scrolls, while 3.0
        // without a jump does not. lastFollowed is updated even when info is null.
        if (info != null && viewport != null && (jumpedBack || info.position() > previousPosition)) {
            viewport.getScrollProperty().set(info.position());
        }
    }
}
