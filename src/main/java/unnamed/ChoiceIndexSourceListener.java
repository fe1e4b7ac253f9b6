package unnamed;

public class ChoiceIndexSourceListener {
}
