/*
 * KNA subtype that accepts a ValueSink field together with its owner.
 */
package unnamed;

import com.drarovan.ramona.core.KNA;

public interface oGL extends KNA {
    void qSq(ValueSink field, KNA owner);
}
