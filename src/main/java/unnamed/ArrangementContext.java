/*
 * Context that provides the follow target used by automation.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.FollowTarget;

public interface ArrangementContext {
    FollowTarget getAutomationFollow();
}
