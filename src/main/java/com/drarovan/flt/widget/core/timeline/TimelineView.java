/*
 * Component subclass that adds no members, so its instances behave exactly like Component.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.Component;

public class TimelineView extends Component {
}
