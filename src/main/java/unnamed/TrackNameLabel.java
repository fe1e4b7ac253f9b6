/*
 * Label whose text property is connected to a supplier that joins a primary display name with an
 * optional secondary one, separated by a space.
 */
package unnamed;

public class TrackNameLabel extends Component {
    private final Text text = new Text();

    public static TrackNameLabel create(DisplayName primary, DisplayName secondary) {
        TrackNameLabel label = new TrackNameLabel();
        // With primary "Bass" and secondary "2" the text is "Bass 2"; a null secondary yields just
        // "Bass". The supplier re-reads both names each time it is evaluated.
        connect(label.textProperty(), (java.util.function.Supplier<Object>) () -> secondary == null ? valueOf(primary) : valueOf(primary) + " " + valueOf(secondary));
        label.add(label.text);
        return label;
    }

    public Text getText() {
        return text;
    }

    public static class Text extends Component {
        public void setPaint(Paint paint) {
            setColor(paint);
        }
    }
}
