package unnamed;

public class TrackNameLabel extends Component {
    private final Text text = new Text();

    public static TrackNameLabel create(DisplayName primary, DisplayName secondary) {
        TrackNameLabel label = new TrackNameLabel();
        label.setText(secondary == null ? primary : primary + " " + secondary);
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
