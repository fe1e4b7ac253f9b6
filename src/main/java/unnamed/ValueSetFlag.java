package unnamed;

public class ValueSetFlag {
}
