package unnamed;

public interface ModuleInfo {
}
