package unnamed;

public class BindingScope {
}
