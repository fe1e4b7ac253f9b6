package unnamed;

public interface IconElement {
}
