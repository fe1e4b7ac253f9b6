package unnamed;

public class ClipLayersControlWidget extends Component {
}
