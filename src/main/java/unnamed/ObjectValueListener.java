package unnamed;

public interface ObjectValueListener {
}
