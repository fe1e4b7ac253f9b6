/*
 * Declares no members of its own; it only extends DetailListener.
 */
package unnamed;

public interface ClipSeedEditorContract extends DetailListener
{
}
