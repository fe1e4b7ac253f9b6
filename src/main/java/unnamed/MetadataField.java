/*
 * Pairs a caption with a value and a filter toggle for one row of item metadata. The value is
 * rendered as text by the static text method. The filter comes from the owning widget's search
 * session when there is one.
 */
package unnamed;

import java.util.Collection;
import java.util.stream.Collectors;

public class MetadataField extends com.drarovan.ramona.core.ModelObject {
    private final String caption;
    private final Object value;
    private final String displayName;
    private final ToggleAction filter;

    public MetadataField(Component owner, String caption, Object value) {
        this(owner, caption, value, null);
    }

    public MetadataField(Component owner, String caption, Object value, String displayName) {
        this.caption = caption;
        this.value = value;
        this.displayName = displayName;
        // getValueText runs here, so value must already be assigned. An owner that is not a
        // MetadataWidget, or that has no session, gets a fresh toggle starting false.
        filter = owner instanceof MetadataWidget widget && widget.getSession() != null ? widget.getSession().getFieldFilter(caption, getValueText()) : new ToggleAction(false);
    }

    public String getCaption() {
        return caption;
    }

    public String getValueText() {
        return text(value);
    }

    /**
     * Collections are joined with ", ", using each Tag's name and String.valueOf for other items,
     * so a Tag named "Rock" and the number 5 give "Rock, 5"; a null value gives an empty string.
     */
    public static String text(Object value) {
        if (value instanceof Collection<?> items) {
            return items.stream().map(o -> o instanceof Tag tag ? tag.getName() : String.valueOf(o)).collect(Collectors.joining(", "));
        }
        return value == null ? "" : value.toString();
    }

    public String getDisplayName() {
        return displayName;
    }

    public ToggleAction getFilter() {
        return filter;
    }
}
