package unnamed;

public class ToggleAction implements Runnable {
    private boolean value;

    public ToggleAction(boolean selected) {
        this.value = selected;
    }

    public boolean getBoolValue() {
        return value;
    }

    public void setBoolValue(boolean value) {
        this.value = value;
    }

    @Override
    public void run() {
        setBoolValue(!getBoolValue());
    }
}
