/*
 * Wraps one component with an alignment, and build exposes the section's visibility property for
 * binding.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;

public class Section extends Component {
    public static Section wrap(Component content, Alignment alignment) {
        Section section = new Section();
        section.setAlignment(alignment);
        section.add(content);
        return section;
    }

    public Prop build() {
        return visibleProperty();
    }
}
