package unnamed;

public class ObjectSettingSpec {
}
