package unnamed;

/**
 * Abstract WidgetBase that combines many contract interfaces and declares no members of its own.
 */
public abstract class Handle extends WidgetBase implements WidgetContract.Slot, Context, Source, WidgetContract.Binding, WidgetContract.Cursor, Range, TimerHolder, Send, WidgetContract.Device, com.drarovan.ramona.core.ModelNode {
}
