/*
 * Exposes source mappings as an untyped list, together with a predicate for filtering sources.
 */
package com.drarovan.flt.document.core.iface;

import java.util.List;
import java.util.function.Predicate;

public interface SessionState {
    Mappings getMappings();

    Predicate<Object> getSourceFilter();

    interface Mappings {
        List<?> getSources();
    }
}
