package unnamed;

public class Widgets extends Component {
}
