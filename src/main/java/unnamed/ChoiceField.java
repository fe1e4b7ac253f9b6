package unnamed;

public class ChoiceField {
}
