/*
 * Value change carrying a key number, a note-on flag and a velocity.
 */
package unnamed;

public interface NoteEvent extends ValueChange {
    int getKey();

    boolean isNoteOn();

    float getVelocity();
}
