package unnamed;

public class DisplayFormat {
}
