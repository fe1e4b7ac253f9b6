/*
 * Holds one pane's state: its timeline model, a grid object, an arbitrary state value, a
 * follow-playback flag and a content flag. The pane is its own FollowTarget, so isFollowing,
 * setFollowing and addListener(Runnable) all read and write the same follow flag, and every follow
 * change runs the Runnable listeners. Content changes notify a separate list of ContentListeners.
 * Panes keeps track of which pane is active and is shared through PanelContext.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.FollowTarget;
import java.util.ArrayList;
import java.util.List;

public class PaneModel implements FollowTarget {
    private final List<ContentListener> listeners = new ArrayList<>();
    private final List<Runnable> followListeners = new ArrayList<>();
    private final TimelineModel timelineModel;
    private final Object grid = new Object();
    private Object state;
    /**
     * Following starts switched on, so a new pane follows playback until it is told otherwise.
     */
    private boolean followPlayback = true;
    private boolean content;

    public PaneModel(TimelineModel timelineModel) {
        this.timelineModel = timelineModel;
    }

    public Object getGrid() {
        return grid;
    }

    public TimelineModel getTimelineModel() {
        return timelineModel;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    /**
     * Returns the pane itself, because it implements FollowTarget over the same flag.
     */
    public FollowTarget getFollowPlayback() {
        return this;
    }

    public boolean isFollowPlayback() {
        return followPlayback;
    }

    public void setFollowPlayback(boolean followPlayback) {
        this.followPlayback = followPlayback;
        // Listeners run on every call, even when the value did not change.
        followListeners.forEach(Runnable::run);
    }

    @Override
    public boolean isFollowing() {
        return followPlayback;
    }

    @Override
    public void setFollowing(boolean following) {
        setFollowPlayback(following);
    }

    /**
     * Overloaded by parameter type: a Runnable joins the follow listeners, while a ContentListener
     * goes to the list that setContent notifies.
     */
    @Override
    public void addListener(Runnable listener) {
        followListeners.add(listener);
    }

    public boolean hasContent() {
        return content;
    }

    public void setContent(boolean content) {
        this.content = content;
        // Loops over a copy, so a listener may remove itself or others during notification without
        // disturbing the loop.
        for (ContentListener listener : new ArrayList<>(listeners)) {
            listener.contentChanged();
        }
    }

    public void addListener(ContentListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes only the first matching entry, so a listener added twice must be removed twice.
     */
    public void removeListener(ContentListener listener) {
        listeners.remove(listener);
    }

    /**
     * Holds the currently active pane; it stays null until setActive is called.
     */
    public static class Panes {
        private PaneModel active;

        public PaneModel getActive() {
            return active;
        }

        public void setActive(PaneModel active) {
            this.active = active;
        }
    }
}
