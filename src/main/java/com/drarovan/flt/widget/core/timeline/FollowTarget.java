/*
 * Contract for an on/off following flag; by default addListener discards the listener, so no
 * change notifications are sent.
 */
package com.drarovan.flt.widget.core.timeline;

public interface FollowTarget {
    boolean isFollowing();

    void setFollowing(boolean following);

    default void addListener(Runnable listener) {
    }
}
