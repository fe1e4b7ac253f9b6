package unnamed;

public interface ButtonGroupChooser {
}
