package unnamed;

public class RevealPanel extends Component {
}
