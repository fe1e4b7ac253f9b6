package unnamed;

public class SliderBuilder {
}
