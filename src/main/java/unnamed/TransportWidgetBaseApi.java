package unnamed;

public interface TransportWidgetBaseApi {
}
