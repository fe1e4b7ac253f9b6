package unnamed;

public interface ObservableApi {
}
