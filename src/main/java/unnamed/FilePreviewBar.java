/*
 * Component that shows which file is being previewed.
 */
package unnamed;

import com.drarovan.base.io.FileReference;

public class FilePreviewBar extends Component {
    private boolean autoPlay;

    public static FilePreviewBar create(com.drarovan.flt.document.core.iface.ProjectDocument document, boolean autoPlay) {
        FilePreviewBar bar = new FilePreviewBar();
        bar.autoPlay = autoPlay;
        return bar;
    }

    public void showFile(FileReference file, boolean play) {
        String path = file.getFile().getPath();
        // The shown value is the file path, plus "/" and the inner path when there is one; for
        // example, path "a.zip" with inner path "x.wav" shows "a.zip/x.wav".
        setShownValue(file.getInnerPath().isEmpty() ? path : path + "/" + file.getInnerPath());
    }
}
