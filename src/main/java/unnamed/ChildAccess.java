package unnamed;

@FunctionalInterface
public interface ChildAccess {
    Object getIconName(Object item);
}
