package unnamed;

public interface RangedValue {
}
