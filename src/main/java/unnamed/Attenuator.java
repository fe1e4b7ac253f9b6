package unnamed;

public interface Attenuator {
}
