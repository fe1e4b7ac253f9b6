package unnamed;

public class ThresholdValue {
}
