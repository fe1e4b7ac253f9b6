package unnamed;

public class LabelSkin extends Component {
}
