package unnamed;

public class ChoiceSource {
}
