/*
 * EntryObject subclass that adds nothing.
 */
package unnamed;

public class ResultObject extends EntryObject {
}
