/*
 * Reports whether the selection is single and which object is selected.
 */
package unnamed;

public interface SelectionModel {
    boolean isSingle();

    Object getSelected();
}
