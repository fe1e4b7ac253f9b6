package unnamed;

public interface ChoiceOption {
    String getName();

    String getValue();

    boolean requiresHeader();
}
