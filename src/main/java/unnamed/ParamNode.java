/*
 * View node that exposes the Param it shows.
 */
package unnamed;

public interface ParamNode extends AbstractView.Node {
    Param getParam();
}
