package unnamed;

public interface LimitationsMenuItemInterface {
}
