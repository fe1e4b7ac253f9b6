package unnamed;

public class ChoiceBar extends ChoiceWidget {
    public static ChoiceBar create(Object options) {
        ChoiceBar bar = new ChoiceBar();
        bar.put("choices", options);
        return bar;
    }

    public Prop selection() {
        return valueProperty();
    }

    public void setDisplayMode(Object mode) {
        put("displayMode", mode);
    }

    public void setButtonSize(Object size) {
        put("buttonSize", size);
    }

    public void setIconNamer(Object namer) {
        put("iconNamer", namer);
    }

    public void setLabelProvider(LabelProvider provider) {
        put("labelProvider", provider);
    }
}
