/*
 * Holds three follow flags. Clip and arranger follow start on and have plain accessors. Automation
 * follow starts off and is reachable only through the FollowTarget that getAutomationFollow
 * returns.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.FollowTarget;

public class FollowSettings implements ArrangementContext {
    private boolean clipFollow = true;
    private boolean arrangerFollow = true;
    private boolean automationFollow;

    public boolean isClipFollowEnabled() {
        return clipFollow;
    }

    public void setClipFollowEnabled(boolean enabled) {
        clipFollow = enabled;
    }

    public boolean isArrangerFollowEnabled() {
        return arrangerFollow;
    }

    public void setArrangerFollowEnabled(boolean enabled) {
        arrangerFollow = enabled;
    }

    /**
     * Each call builds a new FollowTarget, but every one of them reads and writes this object's
     * automationFollow field. A change made through one is therefore seen by all the others and by
     * later calls.
     */
    @Override
    public FollowTarget getAutomationFollow() {
        return new FollowTarget() {
            public boolean isFollowing() {
                return automationFollow;
            }

            public void setFollowing(boolean following) {
                automationFollow = following;
            }
        };
    }
}
