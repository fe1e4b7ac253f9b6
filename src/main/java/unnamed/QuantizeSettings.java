package unnamed;

public class QuantizeSettings {
}
