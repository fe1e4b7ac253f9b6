package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MixerTest {
    private static final Document DOCUMENT = proxy(Document.class, java.util.Map.of());

    static class Context {
        final List<Attachment> attached = new ArrayList<>();
        final TrackContext context = proxy(TrackContext.class, java.util.Map.of("getAttacher", new com.drarovan.flt.document.core.iface.TrackContext.Attacher() {
            @Override
            public Attachment attach(Document document, Component frame) {
                Attachment attachment = new Attachment(frame);
                attached.add(attachment);
                return attachment;
            }

            @Override
            public void detach(Object target, Attachment attachment) {
                attached.remove(attachment);
            }
        }));
    }

    private static final PartRef PART = proxy(PartRef.class, java.util.Map.of());

    @Test
    void groupLayoutStacksContentAboveAttachedFrameAndDetachesOnDispose() {
        Context context = new Context();
        Component content = new Component();
        Component frame = new Component();
        TrackGroupLayoutWidget widget = TrackGroupLayoutWidget.create(DOCUMENT, new TrackGroupContentFactory() {
            @Override
            public Component createContent(Document document, TrackContext trackContext) {
                return content;
            }

            @Override
            public Component createFrame(Document document, TrackContext trackContext) {
                return frame;
            }
        }, context.context);
        List<Component> rows = widget.getChildren().get(0).getChildren();
        assertSame(content, rows.get(0));
        assertSame(context.attached.get(0), rows.get(1));
        assertSame(frame, context.attached.get(0).getChildren().get(0));
        widget.dispose();
        assertTrue(context.attached.isEmpty());
    }

    @Test
    void ioSectionStacksRoutingAndIoButtons() {
        Component grouped = ArrangerTrackIoSection.create(PART, true).getChildren().get(0);
        assertInstanceOf(RoutingButton.class, grouped.getChildren().get(0));
        assertInstanceOf(IoButton.class, grouped.getChildren().get(1));
        Component single = ArrangerTrackIoSection.create(PART, false).getChildren().get(0);
        assertInstanceOf(FlowRow.class, single.getChildren().get(0));
        assertInstanceOf(RoutingButton.class, single.getChildren().get(0).getChildren().get(1));
        assertInstanceOf(IoButton.class, single.getChildren().get(1));
    }

    @Test
    void sectionDescriptorsCreateTheirSections() {
        assertEquals(ArrangerTrackIoSection.class, ArrangerTrackIoDescriptor.INSTANCE.getSectionClass());
        assertInstanceOf(ArrangerTrackIoSection.class, ArrangerTrackIoDescriptor.INSTANCE.createController());
        assertInstanceOf(MixerMetersWidget.class, MixerMetersWidgetType.instance.createFrame());
    }

    private static com.drarovan.flt.document.core.iface.Track track() {
        return (com.drarovan.flt.document.core.iface.Track) java.lang.reflect.Proxy.newProxyInstance(MixerTest.class.getClassLoader(),
                new Class<?>[] {com.drarovan.flt.document.core.iface.Track.class}, (proxy, method, args) -> null);
    }

    @Test
    void trackFilterMatchesOnlyTheWidgetOfTheSameTrack() {
        com.drarovan.flt.document.core.iface.Track track = track();
        TrackSourceFilter filter = new TrackSourceFilter(null, track);
        TrackWidget own = new TrackWidget();
        own.setShownValue(track);
        TrackWidget other = new TrackWidget();
        other.setShownValue(track());
        assertTrue(filter.accepts(own));
        assertFalse(filter.accepts(other));
        assertFalse(filter.accepts(new Component()));
        assertFalse(filter.accepts(null));
        assertThrows(ClassCastException.class, () -> filter.accepts("track"));
    }

    @Test
    void trackTypesMapToSwitchCases() {
        assertEquals(1, TrackTypeSwitchMap.TRACK_TYPE_CASES[TrackType.INSTRUMENT.ordinal()]);
        assertEquals(2, TrackTypeSwitchMap.TRACK_TYPE_CASES[TrackType.AUDIO.ordinal()]);
        assertEquals(3, TrackTypeSwitchMap.TRACK_TYPE_CASES[TrackType.HYBRID.ordinal()]);
    }

    static class Item implements oGL {
        final List<Object> links = new ArrayList<>();

        @Override
        public void qSq(ValueSink field, com.drarovan.ramona.core.KNA owner) {
            links.add(owner);
        }
    }

    static class PanelItem extends Item implements FZI {
    }

    static class PlainItem extends Item implements dgq {
    }

    static class PatternItem extends Item implements WOd {
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.util.Map<String, Object> values) {
        return (T) java.lang.reflect.Proxy.newProxyInstance(MixerTest.class.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            if (values.containsKey(m.getName())) {
                return values.get(m.getName());
            }
            if (m.getName().equals("equals")) {
                return p == a[0];
            }
            if (m.getName().equals("hashCode")) {
                return System.identityHashCode(p);
            }
            return m.getReturnType().isInterface() ? proxy(m.getReturnType(), values) : null;
        });
    }

    @Test
    void inspectorPicksTheFirstMatchingItemBuilder() {
        com.drarovan.flt.document.core.iface.ZK2 doc = proxy(com.drarovan.flt.document.core.iface.ZK2.class, java.util.Map.of());
        assertInstanceOf(SJ.class, InspectorPanel.createPanelFor(new PanelItem(), true, false, doc));
        assertInstanceOf(PI.class, InspectorPanel.createPanelFor(new PlainItem(), true, false, doc));
        assertInstanceOf(Ox.class, InspectorPanel.createPanelFor(new PatternItem(), true, false, doc));
        Component empty = InspectorPanel.createPanelFor(null, false, false, doc);
        assertEquals(Translations.get("inspector.no_item_selected"), empty.getChildren().get(0).getChildren().get(0).getShownText());
    }

    @Test
    void inspectorSelectionSetsItemAndNotifiesOnRealChangesOnly() {
        com.drarovan.flt.document.core.iface.ZK2 doc = proxy(com.drarovan.flt.document.core.iface.ZK2.class, java.util.Map.of());
        InspectorPanel panel = InspectorPanel.create(doc, false);
        List<Object> selections = new ArrayList<>();
        List<Object> items = new ArrayList<>();
        panel.addSelectionListener(change -> selections.add(change.getValue()));
        panel.addItemListener(change -> items.add(change.getValue()));
        PanelItem item = new PanelItem();
        avT track = proxy(avT.class, java.util.Map.of("OMu", item));
        panel.setSelection(track);
        panel.setSelection(track);
        assertEquals(List.of(track), selections);
        assertSame(item, panel.getItem());
        assertEquals(List.of(item), items);
        assertEquals(List.of(panel), item.links);
        panel.setSelection(null);
        assertNull(panel.getItem());
        assertEquals(java.util.Arrays.asList(panel, null), item.links);
    }
}
