package unnamed;

public class InfoBox {
}
