package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class DevicesTest {

    @Test
    void choiceItemsVisitorVisitsEachChoiceItemInOrder() {
        List<Choice> choices = List.of(() -> "low", () -> "high");
        List<Object> seen = new ArrayList<>();
        new ChoiceItemsVisitor(choices).visitItems(seen::add);
        assertEquals(List.of("low", "high"), seen);
    }

    @Test
    void choiceItemsVisitorRejectsNonChoiceElements() {
        ChoiceItemsVisitor visitor = new ChoiceItemsVisitor(List.of("plain"));
        assertThrows(ClassCastException.class, () -> visitor.visitItems(item -> { }));
    }

    @Test
    void integerTypeReadsIntegerStores() {
        IntegerType type = new IntegerType("count", 0, 10);
        IntValueStore store = () -> 7;
        assertEquals(7, type.readValue(null, (ValueStore) store));
    }

    @Test
    void integerTypeRejectsOtherStores() {
        IntegerType type = new IntegerType("count", 0, 10);
        ValueStore store = new ValueStore() { };
        assertThrows(ClassCastException.class, () -> type.readValue(null, store));
    }
}
