package unnamed;

public interface NitroProperty {
}
