package unnamed;

public interface BooleanValue {
    boolean getBoolValue();

    void setBoolValue(boolean value);

    Object getValue();
}
