package unnamed;

public class UnitFormat {
}
