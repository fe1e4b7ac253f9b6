package unnamed;

public interface Tuning {
}
