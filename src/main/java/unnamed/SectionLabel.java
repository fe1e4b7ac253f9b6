/*
 * Label component built from text, which exposes its enabled property as a binding target.
 */
package unnamed;

public class SectionLabel extends Component {
    public static SectionLabel create(String text) {
        return new SectionLabel().with(text);
    }

    public Prop getEnabledTarget() {
        return enabledProperty();
    }
}
