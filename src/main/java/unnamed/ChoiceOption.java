/*
 * A contract for a choice entry: name, value and header flag. By default it makes a button named
 * after the entry and has no children to serialize.
 */
package unnamed;

public interface ChoiceOption {
    String getName();

    String getValue();

    boolean requiresHeader();

    default ButtonBuilder createBuilder(Context context) {
        return ButtonBuilder.create(getName());
    }

    default void writeChildren(Serializer serializer, Context context, NodeRef ownerRef) {
    }
}
