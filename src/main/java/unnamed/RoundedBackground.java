package unnamed;

public class RoundedBackground {
}
