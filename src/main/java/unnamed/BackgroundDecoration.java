package unnamed;

public class BackgroundDecoration extends Component {
    public static BackgroundDecoration create(Component content, RoundedBackground background) {
        BackgroundDecoration decoration = new BackgroundDecoration();
        decoration.put("background", background);
        decoration.add(content);
        return decoration;
    }

    public Prop dimmedTarget() {
        return prop("dimmed");
    }
}
