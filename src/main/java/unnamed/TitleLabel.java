/*
 * Label built from parts whose text property is connected to every Prop among those parts.
 */
package unnamed;

public class TitleLabel extends Component {

    public static TitleLabel create(Object... parts) {
        TitleLabel label = new TitleLabel().with(parts);
        for (Object part : parts) {
            // Each Prop part is connected in turn, so with several Props the text is linked to all
            // of them.
            if (part instanceof Prop title) {
                connect(label.textProperty(), title);
            }
        }
        return label;
    }

    public Component getLayout() {
        return this;
    }
}
