package unnamed;

public abstract class BaseObject extends com.drarovan.ramona.core.ModelObject {
}
