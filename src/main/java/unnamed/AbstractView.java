package unnamed;

public class AbstractView {
}
