package unnamed;

public interface NumberFieldClass {
}
