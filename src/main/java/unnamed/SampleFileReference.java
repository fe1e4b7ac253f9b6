/*
 * Builds references to sample files, either from explicit template version, reserved, id and path
 * values or from a file or path that takes the other three values from ReferenceDefaults. Each
 * instance is set up through create, which runs init and then completeInit; sameLocation compares
 * the inherited location and identifier fields.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SampleFileLocation;

import java.io.File;

public class SampleFileReference extends StoredFileReference implements SampleFileLocation {
  public static SampleFileReference create(String tmplVersion_, String reserved_, String id_,
          String path_) {
    SampleFileReference newInst = new SampleFileReference();
    // init only stores the four values; completeInit must follow it before the instance is handed
    // out.
    newInst . init(tmplVersion_, reserved_, id_, path_) ;
    newInst . completeInit() ;
    assert Asserts . isValid(newInst . getInitState()) ;
    return newInst ;
  }

  public static SampleFileReference fromFile(File file) {
    // Uses the absolute path, so a relative File is resolved against the working directory first.
    return fromPath(file . getAbsolutePath()) ;
  }

  public static SampleFileReference fromPath(String path) {
    return create(ReferenceDefaults . getTemplateVersion(), ReferenceDefaults . getReserved(), ReferenceDefaults . getId(), path) ;
  }

  protected SampleFileReference() {
  }

  protected final void init(String tmplVersion_, String reserved_, String id_, String path_) {
    setFields(tmplVersion_, reserved_, id_, path_) ;
  }

  public boolean sameLocation(final SampleFileReference other) {
    // Both location and identifier must match; other must not be null.
    return location . equals(other . location) && identifier . equals(other . identifier) ;
  }
}
