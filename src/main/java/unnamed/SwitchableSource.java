package unnamed;

public class SwitchableSource {
}
