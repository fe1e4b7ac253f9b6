/*
 * Lists a project clip's notes, one toggle row per note. The view's text tracks the clip's name,
 * and each row shows pitch, position and length. Clicking a row adds or removes that note's index
 * in the clip's selection.
 */
package unnamed;

import com.drarovan.flt.app.ProjectClip;

public class ClipNotesView extends Component {
    private final ProjectClip clip;

    public static ClipNotesView create(ProjectClip clip) {
        return new ClipNotesView(clip);
    }

    private ClipNotesView(ProjectClip clip) {
        this.clip = clip;
        // A null clip gives empty text and, through the loop guard below, no rows.
        connect(textProperty(), (java.util.function.Supplier<Object>) () -> clip == null ? "" : clip.getName());
        // Rows are created once, for the notes present at construction; notes added later get no
        // row here.
        for (int i = 0; clip != null && i < clip.getNotes().size(); i++) {
            add(new NoteRow(i));
        }
    }

    private static String beats(double value) {
        // Rounds to three decimals and drops trailing zeros; for example, 1.23456 gives 1.235 and
        // 2.0 gives 2.
        return java.math.BigDecimal.valueOf(Math.round(value * 1000) / 1000.0).stripTrailingZeros().toPlainString();
    }

    private final class NoteRow extends ButtonWidget {
        private final int index;

        NoteRow(int index) {
            this.index = index;
            setAction(() -> {
                // When remove reports nothing removed, the index is added instead, so each click
                // toggles membership.
                if (!clip.getSelection().remove(index)) {
                    clip.getSelection().add(index);
                }
            });
        }

        @Override
        public String getShownText() {
            // Reads the note by index on every call, so the text reflects the note now at that
            // position.
            ProjectClip.Note note = clip.getNotes().get(index);
            return note.pitch() + " at " + beats(note.position()) + " length " + beats(note.length());
        }

        @Override
        public Object getShownValue() {
            return clip.getSelection().contains(index);
        }
    }
}
