/*
 * View node that exposes the attenuator's parameter.
 */
package unnamed;

public interface AttenuatorNode extends AbstractView.Node {
    Param getParam();
}
