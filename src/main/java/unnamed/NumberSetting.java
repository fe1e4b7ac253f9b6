package unnamed;

public interface NumberSetting {
}
