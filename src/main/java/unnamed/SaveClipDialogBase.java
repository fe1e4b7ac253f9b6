/*
 * Runs the embed-files step of the save dialog. If any of three reference counts (document,
 * external, packaged) is nonzero, it builds one notification per nonzero group and shows them
 * together in a dialog whose title names the translated file type. A zero group answers its target
 * with false instead.
 */
package unnamed;

public abstract class SaveClipDialogBase extends DialogBase implements Savable {
    /**
     * True when assertions are off for this class, so setPresetSetting's check is skipped.
     */
    static final boolean assertionsDisabled = !SaveClipDialogBase.class.desiredAssertionStatus();

    protected SaveClipDialogBase() {
    }

    protected final void initializeFrom(SaveParams params) {
        // The reset runs before loading, so the load acts on reset state.
        super.resetState();
        loadParams(params);
    }

    // Offers to embed the referenced files when there are any
    protected void embedFilesIfNeeded() {
        // If all three counts are zero, no dialog is shown and no target is called. Counts of 2, 0
        // and 1 give project and packaged notifications, and the external target receives false.
        if (embedCounts.getDocumentCount() > 0 || embedCounts.getExternalCount() > 0 || embedCounts.getPackagedCount() > 0) {
            String fileType = Translations.translate(getBaseKey() + ".file_type");
            String translation = Translations.format("save_clip_or_preset_dialog.embed_files_title", fileType);
            EmbedBuilder embed = EmbedBuilder.create();
            embed.setMode(0);
            // Only the project group passes false here, so its notification is not dismissable;
            // embedGroup passes true for the other two.
            embedFilesGroup(embedCounts.getDocumentCount(), getProjectTarget(), "project", false, embed);
            embedGroup(embedCounts.getExternalCount(), getExternalTarget(), "external", embed);
            embedGroup(embedCounts.getPackagedCount(), getPackagedTarget(), "packaged", embed);
            showDialog(createDialog(translation, Overlay.create(embed, true, false)));
        }
    }

    protected abstract String getBaseKey();

    private final void embedGroup(int count, com.drarovan.ramona.core.EmbedTarget target, String baseKey, EmbedBuilder embed) {
        embedFilesGroup(count, target, baseKey, true, embed);
    }

    private void embedFilesGroup(int count, com.drarovan.ramona.core.EmbedTarget target, String baseKey, boolean isExternal, EmbedBuilder embed) {
        if (count > 0) {
            String fileType = Translations.translate(getBaseKey() + ".file_type");
            // This is a message key, not text: baseKey "external" yields
            // save_clip_or_preset_dialog.embed_external_files.
            String translation = "save_clip_or_preset_dialog.embed_" + baseKey + "_files";
            NotificationBuilder builder = NotificationBuilder.create();
            builder.setMessage(translation, count, fileType);
            builder.setDismissable(isExternal);
            applyResult(builder.build(), target);
            embed.add(builder);
        } else {
            target.accept(Boolean.valueOf(false));
        }
    }

    @Override
    public void setPresetSetting(boolean value) {
        // With assertions on, this throws unless Checks.isTrue accepts the inherited presetSetting
        // flag.
        if (!assertionsDisabled && !Checks.isTrue(presetSetting)) {
            throw new AssertionError();
        }
    }
}
