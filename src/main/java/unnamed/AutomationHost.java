/*
 * Host that provides both an automatable object and its automation source.
 */
package unnamed;

public interface AutomationHost {
    Automatable getAutomatable();

    AutomationSource getAutomationSource();
}
