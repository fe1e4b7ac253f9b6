package unnamed;

public class Caption extends Component {
}
