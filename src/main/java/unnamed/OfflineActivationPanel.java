/*
 * Builds a dismissable activation page for offline activation: a column with a heading and four
 * numbered instruction steps, above two buttons. One button saves an activation request from the
 * application's activation object to a file the user picks. The other reads a response file into
 * that same object. A successful read completes activation; otherwise the exception type picks the
 * error message, and only malformed, invalid or version-mismatched files also mark the panel
 * failed.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.app.Application;
import com.drarovan.windowing_system.FileDialog;
import com.drarovan.windowing_system.FileSelectionMode;
import java.io.File;

public class OfflineActivationPanel extends ActivationPanel
   implements ActivationPage {
   /**
    * Factory that fixes the setup order: the layout is built before finishInitialization runs, and
    * the assert checks the content root only when assertions are enabled.
    */
   public static OfflineActivationPanel createPanel() {
      OfflineActivationPanel result = new OfflineActivationPanel();
      result.buildLayout();
      result.finishInitialization();
      assert (Checks.isValid(result.getContentRoot()));

      return result;
   }

   protected OfflineActivationPanel() {
      super();
   }

   protected final void buildLayout() {
      super.setTitle(Translations.translate("activation.panel.offline.title"));
      this.addCloseButton();

      // Only the instructions frame gets the 45-unit side padding; the button frame keeps its
      // default.
      ContentFrame instructions = this.createFrame((Component)this.createInstructionsPanel());
      instructions.setLeftPadding(45);
      instructions.setRightPadding(45);

      ContentFrame buttons = this.createFrame((Component)this.createButtonPanel());

      Stack stack = this.createContentStack();
      stack.add(instructions);
      stack.add(buttons);
      this.setContent((BindingTarget)stack);
   }

   private Stack createInstructionsPanel() {
      // One value serves as both the gap between rows and the gap between badge and text; a base
      // spacing of 4 gives 12.
      int spacing = 3 * this.getSpacing();

      Stack result = Stack.column(spacing);
      result.setAlignmentX(0.5F);
      result.setAlignmentY(0.5F);

      TextBlock instructions = this.createText("activation.offline_activation.instructions");
      instructions.setWrapping(true);
      instructions.setTextStyle(TextStyles.emphasized());
      result.add(instructions);
      // Adds an extra gap of the same size to set the heading apart from the numbered steps.
      result.addGap((long) spacing);

      // one row per step: a numbered badge followed by the step's instruction text
      for(int i = 1; i <= 4; ++i) {
         TextLabel index = TextLabel.create(String.valueOf(i));
         index.setSkin((Skin)this.getTheme().getActiveTextSkin());
         index.setLabelStyle((LabelStyle)this.getStyles().getLabelStyles().getBoldStyle());
         index.setAlignment(Alignment.CENTER);

         ContentFrame indexFrame = ContentFrame.wrap(index, 0);
         indexFrame.setDrawBackground(true);
         indexFrame.setRoundCorners(true);
         indexFrame.setBackgroundSkin((Skin)this.getTheme().getHighlightSkin());
         indexFrame.setWidthMode(SizeMode.FIT_CONTENT);
         indexFrame.setHeightMode(SizeMode.FIT_CONTENT);
         // The key is built from the loop index, so the bound of 4 must match the defined step
         // keys ending in .1 through .4.
         TextItem text = this.createText("activation.offline_activation.instructions." + i);
         text.setTextAlignment(0.0F);

         Stack s = Stack.row(spacing, new Component[]{indexFrame, text});
         s.setCrossAlignment(0.5F);
         result.add(s);
      }

      // The trailing stretch sits after the last step and takes up any leftover space below it.
      result.addStretch();

      return result;
   }

   private Stack createButtonPanel() {
      ButtonWidget save = ButtonWidget.create(
         Translations.translate("activation.offline_activation.save_request"),
         this::onSaveRequest
      );
      ButtonWidget select = ButtonWidget.create(
         Translations.translate("activation.offline_activation.select_response"),
         this::onSelectResponse
      );

      save.setWidthMode(SizeMode.FIT_CONTENT);
      save.setStyleName("Alert Button");
      this.registerButton(save);

      select.setWidthMode(SizeMode.FIT_CONTENT);
      select.setStyleName("Alert Button");
      this.registerButton(select);

      Stack buttons = Stack.column(this.getSpacing());
      buttons.add(save);
      buttons.add(select);
      buttons.setAlignmentX(0.5F);
      buttons.setAlignmentY(0.5F);

      return buttons;
   }

   @Override
   protected boolean isDismissable() {
      return true;
   }

   private void onSaveRequest() {
      FileDialog fileDialog = this.createFileDialog();
      fileDialog.setTitle(Translations.translate("activation.offline_activation.save_request"));
      fileDialog.setSaveMode(true);
      fileDialog.setFileType(ActivationRequestFileType.getInstance());

      // Opens in the user's home directory and suggests a file named activation-request plus the
      // request file type's extension.
      File home = new File(System.getProperty("user.home"));
      fileDialog.setDirectory(home);
      fileDialog.setSelectedFile(new File("activation-request." + ActivationRequestFileType.getInstance().getExtension()));
      // The callback runs when the dialog closes, and cancelling does nothing. A failed write goes
      // to Checks.REPORTER and shows no message to the user.
      fileDialog.setCallback(dialog -> {
         if (!dialog.isCancelled()) {
            File file = dialog.getSelectedFile();
            ListVisitorBase request = Application.getInstance().getActivation();

            try {
               request.writeRequest(file);
            } catch (Exception e) {
               Checks.REPORTER.report(e);
            }
         }

      });
      fileDialog.show();
   }

   private void onSelectResponse() {
      FileDialog fileDialog = this.createFileDialog();
      fileDialog.setTitle(Translations.translate("activation.offline_activation.select_response"));
      fileDialog.setSelectionMode(FileSelectionMode.FILE_ONLY);
      fileDialog.setFileType(ActivationResponseFileType.getInstance());
      fileDialog.setCallback(this::onFileChosen);
      fileDialog.show();
   }

   /**
    * completeActivation runs only if readResponse returns normally. Invalid, malformed and
    * version-mismatched files call markFailed after their message, but write failures and host
    * mismatches only show an error.
    */
   private void onFileChosen(FileDialog dialog) {
      if (!dialog.isCancelled()) {
         File file = dialog.getSelectedFile();
         ListVisitorBase response = Application.getInstance().getActivation();

         try {
            response.readResponse(file);
            this.completeActivation();
         } catch (InvalidActivationFileException e) {
            Application.getInstance().showError(this, "activation.invalid_activation_file", new Object[]{"Acme Sequencer"});
            this.markFailed();
         } catch (ActivationFileFormatException e) {
            Application.getInstance().showError(this, "activation.invalid_activation_file", new Object[]{"Acme Sequencer"});
            this.markFailed();
         } catch (ActivationFileVersionException e) {
            // An outdated file gets its own message, and any other version problem falls back to
            // the generic invalid-file message.
            if (e.isOutdated()) {
               Application.getInstance().showError(this, "activation.old_activation_file", new Object[]{"Acme Sequencer"});
            } else {
               Application.getInstance().showError(this, "activation.invalid_activation_file", new Object[]{"Acme Sequencer"});
            }

            this.markFailed();
         } catch (ActivationFileWriteException e) {
            // The message receives the activation file path from response as its first argument.
            Application.getInstance().showError(this, "activation.could_not_write_activation_file", new Object[]{response.getActivationFilePath(), "Acme Sequencer"});
         } catch (HostMismatchException e) {
            Application.getInstance().showError(this, "activation.invalid_activation_response_for_host", new Object[]{"Acme Sequencer"});
         }

      }
   }
}
