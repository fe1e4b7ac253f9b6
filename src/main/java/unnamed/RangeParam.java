package unnamed;

public interface RangeParam {
}
