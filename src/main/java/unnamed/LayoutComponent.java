package unnamed;

public class LayoutComponent extends Component {
}
