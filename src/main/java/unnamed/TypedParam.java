package unnamed;

public interface TypedParam {
}
