package unnamed;

/**
 * Automation target that is both automatable and a source, and can be enabled.
 */
public interface AutomationTarget extends Automatable, AutomationSource {
    boolean isEnabled();
}
