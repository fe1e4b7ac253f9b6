package unnamed;

public class EnumCombo extends Component {
}
