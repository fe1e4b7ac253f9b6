package unnamed;

public class ConnectorView {
}
