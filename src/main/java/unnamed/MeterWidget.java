package unnamed;

public class MeterWidget extends Component {
}
