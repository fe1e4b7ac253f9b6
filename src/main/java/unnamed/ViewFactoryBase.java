package unnamed;

public class ViewFactoryBase {
}
