/*
 * Contract for a node that exposes its NitroProperty list, forceDebug and forceAssert values, and
 * a compile step.
 */
package unnamed;

import java.util.List;

public interface CompilableNitroNode {
    List<NitroProperty> properties();

    Object forceDebug();

    Object forceAssert();

    void compile();
}
