package unnamed;

public interface Param {
}
