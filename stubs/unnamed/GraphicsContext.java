// Stand-in for the renderer's drawing context: nothing is painted, drawing calls only keep their last values.
package unnamed;

public class GraphicsContext {

}
