/*
 * Base for the transport widget that holds the document it edits and a lazily built expression
 * evaluator. activate calls onDocumentAttached, and dispose calls onDocumentDetached and then
 * clears the reference; subclasses can override both hooks, which here only assert non-null. The
 * evaluator is created on the first getEvaluator call, dropped by resetEvaluator, and given the
 * widget's document context under the name "document".
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.Cloner;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.PropertyContext;
import com.drarovan.ramona.expression.eval.Evaluator;

public abstract class TransportWidgetBase extends AbstractNode implements TransportWidgetBaseApi {
  protected Document document;

  private Evaluator expressionEvaluator;

  protected TransportWidgetBase() {}

  protected final void setDocument(Document document) {
    assert Assertions.check(document != null);
    this.document = document;
  }

  @Override
  public void activate() {
    super.activate();
    // Only a document set before activation is announced.
    if (document != null) {
      onDocumentAttached(document);
    }
  }

  @Override
  public void dispose() {
    assert Assertions.check(!isFrozen());

    // Detach runs before the reference is cleared, and because the reference is cleared, a
    // repeated dispose does not notify again.
    if (document != null) {
      onDocumentDetached(document);
      document = null;
    }

    super.dispose();
  }

  @Override
  public TransportWidget clone() {
    // The casts require this object to be a TransportWidget; Cloner makes the copy.
    return (TransportWidget) new Cloner().copy((TransportWidget) this);
  }

  @Override
  public TransportWidgetDescriptor getDescriptor() {
    return TransportWidgetDescriptor.instance;
  }

  protected void onDocumentAttached(Document document) {
    assert document != null;
  }

  protected void onDocumentDetached(Document document) {
    assert document != null;
  }

  public Document getDocument() {
    return document;
  }

  @Override
  public PropertyContext getContext() {
    assert Assertions.check(isAlive());
    // A new context pairs this node with the descriptor's document property; initEvaluator exposes
    // this context as "document".
    return new PropertyContext(this, getDescriptor().getDocumentProperty());
  }

  @Override
  public boolean hasEvaluator() {
    return true;
  }

  @Override
  public Evaluator getEvaluator() {
    assert isEvaluable();
    assert hasEvaluator();
    // Created on first use and cached until resetEvaluator clears it.
    if (expressionEvaluator == null) {
      expressionEvaluator = createEvaluator();
    }
    return expressionEvaluator;
  }

  @Override
  protected void resetEvaluator() {
    assert hasEvaluator();
    super.resetEvaluator();
    expressionEvaluator = null;
  }

  @Override
  protected void initEvaluator(Evaluator ev) {
    super.initEvaluator(ev);

    ev.define("document", getContext());
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
    // Before initialization, a missing document is allowed.
    assert Assertions.check(isInitialized() ? (getDocument() != null) : true);
  }
}
