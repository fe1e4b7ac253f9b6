package unnamed;

import com.drarovan.flt.document.core.iface.MediaFile;

public class MediaFileRow extends Component {
    public static MediaFileRow create(MediaFile file) {
        MediaFileRow row = new MediaFileRow();
        row.setText(file.getName());
        row.setShownValue(file.getStatus());
        return row;
    }

    public Prop styleProperty() {
        return prop("style");
    }
}
