/*
 * Predefined edge sets: header sides leave out top, and settings sides cover only left and right.
 */
package com.drarovan.base.geom;

import java.util.EnumSet;
import java.util.Set;

public class Edges {
    public static final Set<Edge> HEADER_SIDES = EnumSet.of(Edge.LEFT, Edge.RIGHT, Edge.BOTTOM);
    public static final Set<Edge> SETTINGS_SIDES = EnumSet.of(Edge.LEFT, Edge.RIGHT);
}
