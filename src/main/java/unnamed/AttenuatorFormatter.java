package unnamed;

public class AttenuatorFormatter {
}
