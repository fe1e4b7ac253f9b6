/*
 * Button kinds whose ordinals DialogPanel passes as button indices; reordering changes them.
 */
package unnamed;

public enum DialogButton
{
    OK,
    CANCEL,
    YES,
    NO,
    APPLY,
    HIDE,
    CLOSE,
    CONTINUE
}
