package unnamed;

public interface ChoiceInportType {
}
