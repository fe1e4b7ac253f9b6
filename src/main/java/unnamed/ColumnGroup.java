/*
 * Keeps its members at one width: setWidth resizes every current member, and later additions take
 * the last width set, if any.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ColumnGroup {
    private final List<Component> members = new ArrayList<>();
    private Object width;

    public void add(Component member) {
        members.add(member);
        if (width != null) {
            member.setWidth(width);
        }
    }

    public void setWidth(Object width) {
        this.width = width;
        for (Component member : members) {
            member.setWidth(width);
        }
    }
}
