/*
 * Header component that toggles a collapse model when clicked, provided clicking is enabled.
 */
package unnamed;

public class SectionHeader extends Component {
    private final CollapseModel model;
    private boolean showArrow = true;

    public SectionHeader(CollapseModel model) {
        this.model = model;
        setAction(() -> {
            // Clickability is checked at click time, so setClickable can change the behaviour
            // after construction; until it is set to true, clicks do nothing.
            if (isClickable()) {
                model.toggle();
            }
        });
    }

    public void setPaint(Paint paint) {
        setBackground(paint);
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public void setClickable(boolean clickable) {
        put("clickable", clickable);
    }

    private boolean isClickable() {
        return Boolean.TRUE.equals(settings.get("clickable"));
    }

    public void setHeightUnits(SizeUnits units) {
        setHeight(units);
    }

    public void setLevel(int level) {
        put("level", level);
    }
}
