package unnamed;

public class Chooser extends Component {

    public static Chooser create(Object... parts) {
        return new Chooser().with(parts);
    }

    public void setItemWeight(float value) {
        put("itemWeight", value);
    }

    public void setChoices(Object value) {
        put("choices", value);
    }

    public void setItemWidth(Object value) {
        put("itemWidth", value);
    }

    public Prop getSelection() {
        return prop("value");
    }

    public void setChoiceList(Object value) {
        put("choiceList", value);
    }

    public void setIconProvider(Object value) {
        put("iconProvider", value);
    }
}
