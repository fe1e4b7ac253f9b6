package unnamed;

public interface ZoneDisplay {
}
