/*
 * of wraps one content component in a new row as its only child. Fill width, scroll policy and
 * padding are each passed to put under fixed keys; the scroll policy takes an Alignment value.
 */
package unnamed;

public class FormRow extends Component {
    public static FormRow of(Component content) {
        FormRow row = new FormRow();
        row.add(content);
        return row;
    }

    public void setFillWidth(boolean fill) {
        put("fillWidth", fill);
    }

    public void setScrollPolicy(Alignment policy) {
        put("scrollPolicy", policy);
    }

    public void setPadding(float padding) {
        put("padding", padding);
    }
}
