package unnamed;

public class ViewContext extends Component {
    public Theme getCellTheme() {
        return getTheme();
    }
}
