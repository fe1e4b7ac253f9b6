/*
 * Concrete document view that passes the given document handle straight to its base view.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentHandle;
import com.drarovan.ramona.core.DocumentViewBase;

public class DocumentViewAdapter extends DocumentViewBase {


	public DocumentViewAdapter(final DocumentHandle doc) {
		super(doc);
	}
}
