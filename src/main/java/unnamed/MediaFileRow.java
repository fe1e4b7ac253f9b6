/*
 * Row component for one media file, showing the file's name as its text and the file's status as
 * its shown value.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.MediaFile;

public class MediaFileRow extends Component {
    private MediaFile file;

    /**
     * Build rows here, because this method sets the file that getShownValue reads.
     */
    public static MediaFileRow create(MediaFile file) {
        MediaFileRow row = new MediaFileRow();
        row.file = file;
        row.setText(file.getName());
        return row;
    }

    @Override
    public Object getShownValue() {
        return file.getStatus();
    }

    public Prop styleProperty() {
        return prop("style");
    }
}
