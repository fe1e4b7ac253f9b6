/*
 * Class with no fields or methods, so its instances carry no options.
 */
package unnamed;

public class SerialOptions {
}
