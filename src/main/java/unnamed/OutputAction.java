package unnamed;

public class OutputAction {
}
