/*
 * View subject contract for reading and changing a timeline panel's mode.
 */
package unnamed;

public interface TimelinePanelApi extends ViewSubject {
    TimelineMode getMode();

    void setMode(TimelineMode mode);
}
