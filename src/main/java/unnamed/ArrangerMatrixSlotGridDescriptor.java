/*
 * Singleton descriptor for the ArrangerMatrixSlotGrid widget, listed under core/track/section and
 * marked non-floating. Model, view and controller creation each call createSection. Each role
 * therefore receives its own new ArrangerMatrixSlotGrid, built with the no-argument constructor.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.TreeNode;

public class ArrangerMatrixSlotGridDescriptor extends FrameWidgetDescriptor
{
	public static final ArrangerMatrixSlotGridDescriptor INSTANCE = new ArrangerMatrixSlotGridDescriptor();
	
	/**
	 * Private, so INSTANCE is the only object of this class. It passes the widget name and a
	 * number to the base constructor.
	 */
	private ArrangerMatrixSlotGridDescriptor()	{super("arranger_matrix_slot_grid_widget", 2658);}

	@Override
	public void initItems()
	{
		// Registers only the shared frame items from FrameWidgetDescriptor.
		addItems(FrameWidgetDescriptor.FRAME_ITEMS);
	}
	
	@Override
	protected void addItems(List items)
	{
		super.addItems(items);
	}

	@Override
	public void refresh()
	{
		super.refresh();
	}
	
	@Override
	public Class getSectionClass()
	{
		return ArrangerMatrixSlotGrid.class;
	}
	
	protected ArrangerMatrixSlotGrid createSection()
	{
		return new ArrangerMatrixSlotGrid();
	}
	@Override
	public boolean isFloating() { return false; }
	@Override
	public String getCategory()	{return "core/track/section";}
	
	/**
	 * The one section class serves as model, view and controller, with a fresh instance for each.
	 */
	@Override protected	ContentFrame createModel()	{return createSection();}
	@Override protected	Overlay createView() {return createSection();}
	@Override protected TreeNode createController() {return createSection();}


}
