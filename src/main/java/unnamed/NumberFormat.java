package unnamed;

public class NumberFormat {
}
