package unnamed;

public interface MultisampleZone {
}
