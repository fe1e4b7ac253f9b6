package unnamed;

public class SettingsWidgetBase extends Component {
}
