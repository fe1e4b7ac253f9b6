/*
 * Fills a row with labels: for each MappingTarget part it appends three labels, showing source
 * text, the target's string form and action text, skips all other parts, and returns the same row
 * for chaining.
 */
package unnamed;

final class TargetRows {
    private TargetRows() {
    }

    static <T extends Component> T fill(T row, Object... parts) {
        for (Object part : parts) {
            // For example, two targets among the parts add six labels, in the order the parts
            // appear.
            if (part instanceof MappingTarget target) {
                row.add(Label.of(target.getSourceText()));
                row.add(Label.of(String.valueOf(target)));
                row.add(Label.of(target.getActionText()));
            }
        }
        return row;
    }
}
