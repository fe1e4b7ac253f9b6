/*
 * Reference to a parameter by key, giving its value and its cell.
 */
package unnamed;

public interface ParamReference {
    String getKey();

    ParameterValue getValue();

    Cell getCell();
}
