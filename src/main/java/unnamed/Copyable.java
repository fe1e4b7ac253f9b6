package unnamed;

public interface Copyable extends com.drarovan.ramona.core.Copyable {
}
