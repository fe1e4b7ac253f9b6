package unnamed;

public class MaxLength {
}
