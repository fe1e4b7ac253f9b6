package unnamed;

public class ParamBank {
    private String selected;
    private boolean active;
    private int resets;

    public void reset() {
        selected = null;
        resets++;
    }

    public void select(String metaId, boolean activate) {
        selected = metaId;
        active = activate;
    }

    public boolean isActive() {
        return active;
    }

    public String getSelected() {
        return selected;
    }

    public int getResetCount() {
        return resets;
    }
}
