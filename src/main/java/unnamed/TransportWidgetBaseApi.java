/*
 * Declares access to a transport widget's descriptor and its property context.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyContext;

public interface TransportWidgetBaseApi {
    TransportWidgetDescriptor getDescriptor();

    PropertyContext getContext();
}
