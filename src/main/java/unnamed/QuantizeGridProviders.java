package unnamed;

public enum QuantizeGridProviders {
    DIVISION_ICONS, DIVISION_LABELS, MODIFIER_ICONS, MODIFIER_LABELS
}
