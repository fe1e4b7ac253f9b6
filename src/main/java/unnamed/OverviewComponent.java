/*
 * Component painted with a given background that can also hold a SectionComponent set later.
 */
package unnamed;

public class OverviewComponent extends Component {
    private SectionComponent section;

    public static OverviewComponent create(Object holeColor) {
        OverviewComponent component = new OverviewComponent();
        component.setBackground(holeColor);
        return component;
    }

    public void setSection(SectionComponent section) {
        this.section = section;
    }
}
