/*
 * Derived value whose value is always the NOT_INSTALLED install status; package rows compare each
 * entry's install status against it.
 */
package unnamed;

class NotInstalledStatus extends DerivedValue {
   final MediaManagerPanel owner;

   NotInstalledStatus(MediaManagerPanel panel) {
      super();
      owner = panel;
   }

   public com.drarovan.flt.packaging.manager.InstallStatus getInstallStatus() {
      return com.drarovan.flt.packaging.manager.InstallStatus.NOT_INSTALLED;
   }

   @Override
   public Object getValue() {
      return getInstallStatus();
   }
}
