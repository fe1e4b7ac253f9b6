package unnamed;

public class ZoomBox {
}
