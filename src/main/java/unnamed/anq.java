/*
 * Singleton widget type named "inspector" that exposes two Field descriptors for applying values
 * to an InspectorBase. The selection field is held with weak reference strength and casts its
 * value to avQ; the item field is strong and casts to oGL. Field turns its typed setter into a
 * plain two-argument consumer by casting the owner. An owner that is not an InspectorBase, or a
 * value of the wrong type, therefore throws ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

public class anq extends WidgetType {
    public static final anq qSq = new anq();
    private final Field selectionField = new Field("selection", ReferenceStrength.WEAK, (inspector, value) -> inspector.setSelection((avQ) value));
    private final Field itemField = new Field("item", ReferenceStrength.STRONG, (inspector, value) -> inspector.setItem((oGL) value));

    private anq() {
        super("inspector");
    }

    public Field eoB() {
        return selectionField;
    }

    public Field DMA() {
        return itemField;
    }

    public record Field(String name, ReferenceStrength DNA, BiConsumer<InspectorBase, Object> setter) implements ValueSink, BiConsumer<Object, Object> {
        @Override
        public void accept(Object owner, Object value) {
            setter.accept((InspectorBase) owner, value);
        }
    }
}
