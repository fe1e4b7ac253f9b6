/*
 * Holds one focused group track, null until set, with a plain getter and setter.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrack;

public class GroupFocus {
    private GroupTrack focusedGroup;

    public GroupTrack getFocusedGroup() {
        return focusedGroup;
    }

    public void setFocusedGroup(GroupTrack group) {
        focusedGroup = group;
    }
}
