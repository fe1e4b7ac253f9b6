/*
 * Abstract parameter base that combines many copy interfaces with the settings and core object
 * types, adding no members of its own.
 */
package unnamed;

public abstract class MutableParameter extends AbstractParameterBase implements AtomCopy, ParamCopy, SourceCopy, MutableCopy, NodeCopy, ResultCopy, RangeCopy, com.drarovan.ramona.core.SettingsObject, com.drarovan.ramona.core.CoreObject {
}
