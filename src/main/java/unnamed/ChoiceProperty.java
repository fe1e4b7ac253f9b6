package unnamed;

public interface ChoiceProperty {
}
