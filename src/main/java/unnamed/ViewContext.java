package unnamed;

public class ViewContext extends Component {
}
