package unnamed;

import com.drarovan.flt.widget.core.timeline.SelectionHost;
import com.drarovan.flt.widget.core.timeline.TimelineInteractionBase;
import com.drarovan.flt.widget.core.timeline.ValueEditWidget;
import com.drarovan.ramona.core.ObjectReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TimelineTest {

    @Test
    void constantOffsetAddsAndRounds() {
        ConstantOffsetCalculator calculator = new ConstantOffsetCalculator(2.5);
        Position position = new Position() {
            public double getX() {
                return 10.0;
            }

            public double getY() {
                return -4.0;
            }
        };
        assertEquals(13.0, calculator.getX(position));
        assertEquals(-1.0, calculator.getY(position));
        assertFalse(calculator.isFixed());
    }

    private static final class Host implements SelectionHost {
        List active = List.of();
        int cleared;

        public Object getSelectionModel() {
            return this;
        }

        public void setActiveItems(List items) {
            active = items;
        }

        public void clearActiveItems() {
            active = List.of();
            cleared++;
        }
    }

    private static final class Interaction extends TimelineInteractionBase {
        Interaction(Host host, List selection) {
            super(host, null, null, List.of(), selection, true);
        }

        void press() {
            onMouseButtonPressed(new PointerEvent(new Component()));
        }

        void touch() {
            onMouseButtonTouched();
        }

        void confirm() {
            onMouseButtonConfirmed();
        }

        void cancel() {
            onMouseButtonCanceled();
        }
    }

    @Test
    void pointerInteractionSetsAndClearsActiveItems() {
        Host host = new Host();
        List<Object> selection = new ArrayList<>(List.of("clip"));
        Interaction interaction = new Interaction(host, selection);
        interaction.press();
        assertSame(selection, host.active);
        assertTrue(interaction.isPressed());
        selection.add("later");
        assertEquals(2, host.active.size());
        interaction.touch();
        assertTrue(host.active.isEmpty());
        interaction.confirm();
        assertSame(selection, host.active);
        assertFalse(interaction.isPressed());
        interaction.cancel();
        assertEquals(2, host.cleared);
    }

    private static final class EditTargetElement implements com.drarovan.ramona.core.CoreElement, EditableElement {
        ObservableItem applied;

        public void applyEdit(ObservableItem source) {
            applied = source;
        }
    }

    @Test
    void valueEditActivationSchedulesEditOfEditableTarget() {
        EditTargetElement target = new EditTargetElement();
        ValueModel editTarget = new ValueModel(target);
        ObservableItem item = () -> editTarget;
        ValueEditWidget widget = ValueEditWidget.create(null, item, true, false);
        assertTrue(widget.isConstructed());
        assertFalse(widget.isSelectable());
        assertTrue(widget.containsPoint(-5, -5));
        widget.fireEvent(WidgetEvent.ACTIVATED);
        assertNull(target.applied);
        Screens.flush();
        assertSame(item, target.applied);
    }

    @Test
    void valueEditSkipsMissingTarget() {
        ValueModel editTarget = new ValueModel(null);
        ValueEditWidget widget = ValueEditWidget.create(null, () -> editTarget, false, false);
        widget.applyPendingValue();
        Screens.flush();
        assertNull(editTarget.getValue());
    }

    @Test
    void launchOnDockStopsSessionAndStartsTask() {
        LaunchContext context = new LaunchContext();
        context.target = "clip";
        int[] completed = new int[1];
        CompletionCallback listener = new CompletionCallback() {
            public void complete() {
                completed[0]++;
            }

            public void onFailure(Exception e) {
            }
        };
        ClipLauncherHandler handler = new ClipLauncherHandler(context, listener);
        LaunchSession session = context.session;
        Position where = new Position() {
            public double getX() {
                return 3;
            }

            public double getY() {
                return 0;
            }
        };
        handler.onDocked(new DockEvent(where), listener);
        assertTrue(session.isStopped());
        assertTrue(context.operation.isStarted());
        assertSame(where, context.operation.getLocation());
        assertEquals(1, completed[0]);
    }

    @Test
    void cancelledLaunchOnlyCompletes() {
        LaunchContext context = new LaunchContext();
        context.cancelled = true;
        int[] completed = new int[1];
        CompletionCallback listener = new CompletionCallback() {
            public void complete() {
                completed[0]++;
            }

            public void onFailure(Exception e) {
            }
        };
        new ClipLauncherHandler(context, listener).handleEvent(new DockEvent(null), listener);
        assertFalse(context.session.isStopped());
        assertNull(context.operation);
        assertEquals(1, completed[0]);
    }

    @Test
    void interpolationAndSnapModesKeepTheirIds() {
        assertEquals(4, InterpolationMode.QUADRATIC_BLEND_SQUARED.getId());
        assertEquals(3, InterpolationMode.EXPLOG.getId());
        assertEquals(1941, InterpolationMode.LINEAR.getEnumTypeId());
        assertEquals("float_core.point_interpolation", InterpolationMode.HOLD.getEnumTypeName());
        assertEquals(2, PitchGridSnapMode.HARMONIC.getCode());
        assertEquals("chromatic_scale", PitchGridSnapMode.CHROMATIC_SCALE.getLabel());
        assertEquals(956, PitchGridSnapMode.SCALE.getTypeId());
    }

    @Test
    void descriptorsRegisterAndCreate() {
        assertSame(NoteLaneSelection.INSTANCE, TypeRegistry.get("note_lane_selection"));
        assertSame(NoteLaneSelection.INSTANCE, TypeRegistry.get(1779));
        assertTrue(NoteLaneSelection.INSTANCE.isSelectable());
        assertFalse(NoteLaneSelection.INSTANCE.isEditable());
        assertEquals(3831, ((FieldDescriptor) NoteLaneSelection.INSTANCE.getSelectionProperties()).getId());
        assertSame(NoteLaneSelection.INSTANCE.getSelection(), NoteLaneSelection.INSTANCE.getSelectionValue());
        assertSame(CompRegionPropertiesWidget.INSTANCE, TypeRegistry.get(3993));
        assertFalse(CompRegionPropertiesWidget.INSTANCE.isCreatable());
        assertEquals(CompRegionPropertiesEditor.class, CompRegionPropertiesWidget.INSTANCE.getObjectClass());
    }

    private static Range range(double min, double max) {
        return new Range() {
            public double getMin() {
                return min;
            }

            public double getMax() {
                return max;
            }
        };
    }

    private static NoteExpressionModel noteModel(Map<String, Range> ranges, ValueModel loopMode) {
        MultisampleResource resource = new MultisampleResource() {
            public String getSampleName() {
                return "Kick";
            }

            public ChoiceItem getSampleFile() {
                return new ChoiceItem("kick.wav");
            }
        };
        return (NoteExpressionModel) Proxy.newProxyInstance(TimelineTest.class.getClassLoader(), new Class<?>[] {NoteExpressionModel.class}, (proxy, method, args) -> switch (method.getName()) {
            case "getNotes" -> new ObjectReference(null);
            case "getResource" -> resource;
            case "getLoopMode" -> loopMode;
            case "getDirection" -> new ValueModel("forward");
            case "hashCode" -> System.identityHashCode(proxy);
            case "equals" -> proxy == args[0];
            case "toString" -> "note expression model";
            default -> ranges.computeIfAbsent(method.getName(), n -> range(0, 1));
        });
    }

    @Test
    void noteExpressionPanelBuildsSectionsInOrder() {
        Map<String, Range> ranges = new HashMap<>();
        NoteExpressionModel model = noteModel(ranges, new ValueModel(LoopMode.LOOP));
        NoteExpressionPanel panel = NoteExpressionPanel.create(model, true, null);
        assertSame(model, panel.getModel());
        List<Component> sections = panel.getChildren().get(0).getChildren();
        assertEquals(8, sections.size());
        List<Component> position = sections.get(5).getChildren();
        assertSame(ranges.get("getEndTime"), ((SliderWidget) position.get(0)).getRange());
        assertSame(ranges.get("getStartTime"), ((SliderWidget) position.get(3)).getRange());
        assertEquals("Play start", ((SliderWidget) sections.get(6).getChildren().get(0)).getFormat().label());
        SliderWidget rate = (SliderWidget) sections.get(4).getChildren().get(0);
        assertFalse(rate.isRangeMode());
        assertTrue(((SliderWidget) sections.get(4).getChildren().get(1)).isRangeMode());
        SliderWidget loopFade = (SliderWidget) sections.get(7).getChildren().get(3);
        assertEquals(UnitType.PERCENT, loopFade.getFormat().unit());
        assertTrue(loopFade.isShownEnabled());
    }

    @Test
    void loopSlidersFollowLoopModeAndNoneItemsShowNone() {
        NoteExpressionModel model = noteModel(new HashMap<>(), new ValueModel(LoopMode.OFF));
        NoteExpressionPanel panel = NoteExpressionPanel.create(model, true, null);
        List<Component> sections = panel.getChildren().get(0).getChildren();
        for (int i = 1; i < 4; i++) {
            assertFalse(sections.get(7).getChildren().get(i).isShownEnabled());
        }
        ChoiceWidgetBuilder choice = (ChoiceWidgetBuilder) sections.get(0).getChildren().get(0).getChildren().get(1);
        assertEquals(2, choice.getChoices().getItems().size());
        NamedItem none = new NamedItem() {
            public boolean isNone() {
                return true;
            }

            public DisplayName getLabel() {
                return new NamedValue("label");
            }
        };
        assertEquals("none", ((NamedValue) choice.labelOf(none)).toString());
    }
}
