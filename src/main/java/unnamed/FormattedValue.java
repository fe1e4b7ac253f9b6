package unnamed;

public class FormattedValue {
}
