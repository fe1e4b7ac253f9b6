package unnamed;

public interface ChoiceOption {
}
