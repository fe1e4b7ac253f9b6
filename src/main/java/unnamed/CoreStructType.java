package unnamed;

public class CoreStructType {
}
