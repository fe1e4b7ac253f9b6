/*
 * Lets a detail view ask its host for the current mode as a SectionItem.
 */
package unnamed;

public interface DetailHost {
    SectionItem getMode();
}
