package unnamed;

public interface StyledElementType {
}
