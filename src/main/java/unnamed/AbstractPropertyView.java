package unnamed;

public class AbstractPropertyView {
}
