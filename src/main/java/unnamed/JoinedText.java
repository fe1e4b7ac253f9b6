package unnamed;

import java.util.function.Supplier;

public class JoinedText implements Supplier<Object> {
    private final Object first;
    private final String separator;
    private final Object second;

    public JoinedText(Object first, String separator, Object second) {
        this.first = first;
        this.separator = separator;
        this.second = second;
    }

    @Override
    public Object get() {
        // String concatenation renders nulls as "null"; for example, "A", " - " and 3 give "A -
        // 3".
        return Component.valueOf(first) + separator + Component.valueOf(second);
    }
}
