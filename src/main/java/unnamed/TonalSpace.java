package unnamed;

public interface TonalSpace {
}
