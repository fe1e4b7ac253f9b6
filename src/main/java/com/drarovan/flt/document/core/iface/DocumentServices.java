/*
 * Builds follow-related actions on one FollowSettings source. Each action captures the settings
 * object when it is created. When run, it flips either the arranger follow flag or the automation
 * follow flag. getArrangerServices nests two lambdas, so every getContext call asks
 * getFollowSettings again.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.ArrangementContext;
import unnamed.FollowSettings;

public interface DocumentServices {
    FollowSettings getFollowSettings();

    default Runnable getFollowPlaybackAction() {
        FollowSettings settings = getFollowSettings();
        return () -> settings.setArrangerFollowEnabled(!settings.isArrangerFollowEnabled());
    }

    default Runnable getAutomationFollowAction() {
        // This assignment compiles only because FollowSettings is an ArrangementContext.
        ArrangementContext context = getFollowSettings();
        return () -> context.getAutomationFollow().setFollowing(!context.getAutomationFollow().isFollowing());
    }

    default ArrangerServices getArrangerServices() {
        return () -> this::getFollowSettings;
    }

    interface ArrangerServices {
        Arranger getArranger();
    }

    interface Arranger {
        ArrangementContext getContext();
    }
}
