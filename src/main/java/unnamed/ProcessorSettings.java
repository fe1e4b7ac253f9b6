/*
 * Exposes processor diagnostics, the sleep threshold and timeout values, and several view
 * components. A nested interface supplies the execution-order flag.
 */
package unnamed;

public interface ProcessorSettings {
    Diagnostics getDiagnostics();

    Object getSleepThreshold();

    Object getSleepTimeout();

    Component getHeader();

    Component getMaximized();

    Component getSynthOverview();

    Component getSynthDetail();

    Component getMixerEq();

    interface Diagnostics {
        Object getShowExecutionOrder();
    }
}
