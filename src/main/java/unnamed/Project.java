package unnamed;

public class Project extends com.drarovan.flt.document.core.iface.Project {
}
