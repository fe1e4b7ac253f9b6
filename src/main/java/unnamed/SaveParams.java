package unnamed;

public class SaveParams {
}
