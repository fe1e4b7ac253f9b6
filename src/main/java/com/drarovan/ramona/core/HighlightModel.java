/*
 * Exposes one int value through getHighlightedId for implementers to supply.
 */
package com.drarovan.ramona.core;

public interface HighlightModel {
    int getHighlightedId();
}
