package unnamed;

public class StatusText extends Component {
}
