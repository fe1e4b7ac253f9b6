package unnamed;

public abstract class StubBase {
}
