package unnamed;

public class ArrayChoices {
}
