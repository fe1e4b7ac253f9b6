package unnamed;

public class ButtonTheme extends Component {
}
