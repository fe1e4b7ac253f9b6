package unnamed;

public interface Bindable {
}
