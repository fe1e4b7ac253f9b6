package unnamed;

public class TransportConfig {
}
