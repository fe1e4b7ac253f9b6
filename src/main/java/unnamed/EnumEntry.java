package unnamed;

public interface EnumEntry {
}
