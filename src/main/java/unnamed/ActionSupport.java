/*
 * Stores an interaction object on a button under the "interaction" key.
 */
package unnamed;

public class ActionSupport {
    public static void attach(ButtonBuilder button, Object interaction) {
        button.put("interaction", interaction);
    }
}
